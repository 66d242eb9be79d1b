/*
 * Deferred call that finds the next node and forwards a scaled hit test to the coordinator. All
 * inputs are fixed at construction. invoke reads an int size from the source and steps from the
 * stored handle by that size through NodeUtils.nextNode. It then passes the resulting node, the
 * source, seed, result set, both flags and the scale to hitTestNextWithin, and returns
 * UnitValue.INSTANCE.
 */
package ui.layout;

import app.di.CoreHelper;
import base.UnitValue;
import common.NodeUtils;
import functions.NoArgFunction;
import lambdas.BaseLambda;

public final class LayoutWithScaleTask extends BaseLambda implements NoArgFunction {
    public final NodeHandle constraints;
    public final SearchSource helper;
    public final LayoutCoordinator owner;
    public final ResultSet options;
    public final long seed;
    public final boolean enabled;
    public final boolean visible;
    public final float scale;

    public LayoutWithScaleTask(LayoutCoordinator coordinator, NodeHandle screen, SearchSource source, long seed, ResultSet results, boolean enabled, boolean visible, float scale) {
        super(0);
        this.owner = coordinator;
        this.constraints = screen;
        this.helper = source;
        this.seed = seed;
        this.options = results;
        this.enabled = enabled;
        this.visible = visible;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        LayoutCoordinator helper = this.owner;
        // The source must also be a CoreHelper, or this cast throws ClassCastException.
        int size = ((CoreHelper) this.helper).getSize();
        long seed = this.seed;
        helper.hitTestNextWithin(NodeUtils.nextNode(this.constraints, size), this.helper, seed, this.options, this.enabled, this.visible, this.scale);
        return UnitValue.INSTANCE;
    }
}
