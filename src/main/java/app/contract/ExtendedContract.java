/*
 * Interface that merges BaseContract with function.FunctionType and adds no members of its own.
 */
package app.contract;

public interface ExtendedContract extends BaseContract, function.FunctionType {}
