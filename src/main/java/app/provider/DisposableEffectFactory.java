/*
 * Creates the dispose handle for a DisposableEffect. call forwards its input as the effect scope
 * to createEffect, which returns a ValueReleaser that shares this factory's state and owner. Kinds
 * 0, 1 and 2 pass through unchanged and any other value becomes 3, so on dispose the releaser
 * picks the matching end event.
 */
package app.provider;

public final class DisposableEffectFactory extends lambdas.FunctionBase implements functions.UnaryFunction {
	public final int kind;
    public final snapshots.StateHolder state;
    public final interactions.InteractionSink owner;

    /**
     * The scope is only checked and is not otherwise used; the returned handle carries state and
     * owner by itself.
     */
    public final runtime.EffectHandle createEffect(runtime.EffectScope scope) {
        int kind = this.kind;
        interactions.InteractionSink owner = this.owner;
        snapshots.StateHolder state = this.state;
        switch (kind) {
            case 0:
                lang.Checks.requireNonNullArgument(scope, "$this$DisposableEffect");
                return new ValueReleaser(state, owner, 0);
            case 1:
                lang.Checks.requireNonNullArgument(scope, "$this$DisposableEffect");
                return new ValueReleaser(state, owner, 1);
            case 2:
                lang.Checks.requireNonNullArgument(scope, "$this$DisposableEffect");
                return new ValueReleaser(state, owner, 2);
            default:
                lang.Checks.requireNonNullArgument(scope, "$this$DisposableEffect");
                return new ValueReleaser(state, owner, 3);
        }
    }

    @Override
    public final Object call(Object input) {
        switch (kind) {
            case 0:
                return this.createEffect((runtime.EffectScope) input);
            case 1:
                return this.createEffect((runtime.EffectScope) input);
            case 2:
                return this.createEffect((runtime.EffectScope) input);
            default:
                return this.createEffect((runtime.EffectScope) input);
        }
    }

    public DisposableEffectFactory(snapshots.StateHolder state, interactions.InteractionSink owner, int kind) {
        // Arity 1 matches the single-argument call.
        super(1);
        this.kind = kind;
        this.state = state;
        this.owner = owner;
    }
}
