/*
 * Modifier element that copies the current value of ScrollLocals.LOCAL into a state holder each
 * time locals are updated; the holder must be a MutableValue, and a fold visits this single
 * element once.
 */
package app.provider;

import runtime.MutableValue;

public final class ProvidableScope implements locals.LocalConsumer {
    public final snapshots.StateHolder state;

    public ProvidableScope(snapshots.StateHolder state) {
        this.state = state;
    }

    @Override
    public final modifiers.ModifierChain combine(modifiers.ModifierChain finalModifier) {
        return support.ElementDefaults.combine(this, finalModifier);
    }

    @Override
    public final void onLocalsUpdated(locals.LocalReadScope scope) {
        lang.Checks.requireNonNullArgument(scope, "scope");
        Object localModifierNodeBridge = scope.read(scroll.ScrollLocals.LOCAL);

        // Every update overwrites the state, even when the value is null or unchanged.
        MutableValue value = (MutableValue) state;
        value.set(localModifierNodeBridge);
    }

    @Override
    public final boolean allMatch(functions.UnaryFunction predicate) {
        return support.ElementDefaults.allMatch(this, predicate);
    }

    @Override
    public final Object fold(Object initial, functions.BinaryFunction operation) {
        return operation.call(initial, this);
    }

}
