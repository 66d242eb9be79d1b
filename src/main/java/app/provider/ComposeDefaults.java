/*
 * Declares the one local key from which ModifierObserver reads its observer callback.
 */
package app.provider;

public abstract class ComposeDefaults {
	public static final locals.LocalKey defaultsHolder;

	static {
		defaultsHolder = new locals.LocalKey(DefaultValueKind.NONE);
	}

}
