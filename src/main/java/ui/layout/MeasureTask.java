/*
 * Deferred call that captures every input at construction and then runs an unscaled hit test.
 * invoke reads an int size from the source, which must also be a CoreHelper, and steps from the
 * stored handle through NodeUtils.nextNode. It hands the node, source, seed, result set and both
 * flags to the coordinator's hitTestNext, then returns UnitValue.INSTANCE.
 */
package ui.layout;

import app.di.CoreHelper;
import base.UnitValue;
import common.NodeUtils;
import functions.NoArgFunction;
import lambdas.BaseLambda;

public final class MeasureTask extends BaseLambda implements NoArgFunction {
    public final NodeHandle constraints;
    public final SearchSource helper;
    public final LayoutCoordinator owner;
    public final ResultSet options;
    public final long seed;
    public final boolean enabled;
    public final boolean visible;

    public MeasureTask(LayoutCoordinator coordinator, NodeHandle screen, SearchSource source, long seed, ResultSet results, boolean enabled, boolean visible) {
        super(0);
        this.owner = coordinator;
        this.constraints = screen;
        this.helper = source;
        this.seed = seed;
        this.options = results;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        LayoutCoordinator helper = this.owner;
        int size = ((CoreHelper) this.helper).getSize();
        long seed = this.seed;
        helper.hitTestNext(NodeUtils.nextNode(this.constraints, size), this.helper, seed, this.options, this.enabled, this.visible);
        return UnitValue.INSTANCE;
    }
}
