/*
 * Modifier element that relays layout position to an observer callback read from
 * ComposeDefaults.defaultsHolder. onLocalsUpdated refreshes the callback whenever locals change.
 * onPositioned stores the latest coordinates and reports them while attached, or reports null once
 * detached. Both methods share the observer field, so positions reported after a locals update go
 * to the new callback.
 */
package app.provider;

import ui.layout.NodeCoordinates;

public final class ModifierObserver implements locals.LocalConsumer, measuring.PositionObserver {
    /**
     * Current callback; while it is null, position changes are stored but not reported.
     */
    public functions.UnaryFunction observer;
    public measuring.Coordinates coordinates;

    @Override
    public final modifiers.ModifierChain combine(modifiers.ModifierChain finalModifier) {
        return support.ElementDefaults.combine(this, finalModifier);
    }

    @Override
    public final void onLocalsUpdated(locals.LocalReadScope scope) {
        lang.Checks.requireNonNullArgument(scope, "scope");
        functions.UnaryFunction scope1 = (functions.UnaryFunction) scope.read(ComposeDefaults.defaultsHolder);
        // When the local yields no callback, the previous callback is first sent null, so it
        // learns that positions stop before it is dropped.
        if (scope1 == null) {
            functions.UnaryFunction previous = this.observer;
            if (previous != null) {
                previous.call(null);
            }
        }
        this.observer = scope1;
    }

    @Override
    public final boolean allMatch(functions.UnaryFunction predicate) {
        return support.ElementDefaults.allMatch(this, predicate);
    }

    @Override
    public final Object fold(Object initial, functions.BinaryFunction operation) {
        // There is a single element, so folding applies operation once with this as the element.
        return operation.call(initial, this);
    }

    @Override
    public final void onPositioned(measuring.Coordinates coordinates) {
        this.coordinates = coordinates;
        // The cast requires the coordinates to be a NodeCoordinates.
        if (((NodeCoordinates) coordinates).isAttached()) {
            measuring.Coordinates current = this.coordinates;
            if (current != null && current.isAttached()) {
                functions.UnaryFunction observer = this.observer;
                if (observer != null) {
                    observer.call(this.coordinates);
                }
            }
        } else {
            // Detached coordinates are still stored, but they are reported as null.
            functions.UnaryFunction observer = this.observer;
            if (observer != null) {
                observer.call(null);
            }
        }
    }

}
