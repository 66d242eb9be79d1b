/*
 * Effect handle that ends an interaction still in progress when its effect is disposed. state
 * holds the start event, if any. dispose wraps it in the matching end event for kind (0 press, 1
 * focus, 2 hover, any other drag), emits that event on owner.events and sets state to null. With
 * nothing in state, dispose does nothing, so a second dispose emits nothing while state stays
 * null.
 */
package app.provider;

import runtime.MutableValue;

public final class ValueReleaser implements runtime.EffectHandle {
    public final int kind;
    public final snapshots.StateHolder state;
    public final interactions.InteractionSink owner;

    @Override
    public final void dispose() {
        int kind = this.kind;
        interactions.InteractionSink owner = this.owner;
        snapshots.StateHolder state = this.state;
        switch (kind) {
            case 0:
                {
                    // Press and hover, cases 0 and 2, use owner without a null check, so owner
                    // must be non-null for them.
                    MutableValue holder = (MutableValue) state;
                    interactions.PressStart value = (interactions.PressStart) holder.getValue();
                    if (value != null) {
                        interactions.PressEnd end = new interactions.PressEnd(value);
                        owner.events.emit(end);
                        holder.set(null);
                    }
                    return;
                }
            case 1:
                {
                    MutableValue holder = (MutableValue) state;
                    interactions.FocusStart value = (interactions.FocusStart) holder.getValue();
                    if (value != null) {
                        interactions.FocusEnd end = new interactions.FocusEnd(value);
                        // Focus tolerates a null owner: the end event is then not emitted, but
                        // state is still cleared.
                        if (owner != null) {
                            owner.events.emit(end);
                        }
                        holder.set(null);
                    }
                    return;
                }
            case 2:
                {
                    MutableValue holder = (MutableValue) state;
                    interactions.HoverStart value = (interactions.HoverStart) holder.getValue();
                    if (value != null) {
                        interactions.HoverEnd end = new interactions.HoverEnd(value);
                        owner.events.emit(end);
                        holder.set(null);
                    }
                    return;
                }
            default:
                {
                    MutableValue holder = (MutableValue) state;
                    interactions.DragStart value = (interactions.DragStart) holder.getValue();
                    if (value != null) {
                        // For drag, the end event is built only when there is an owner to receive
                        // it, while state is cleared either way.
                        if (owner != null) {
                            interactions.DragEnd end = new interactions.DragEnd(value);
                            owner.events.emit(end);
                        }
                        holder.set(null);
                    }
                    return;
                }
        }
    }

    public ValueReleaser(snapshots.StateHolder state, interactions.InteractionSink owner, int kind) {
        // kind is stored as given; any value other than 0, 1 and 2 takes the drag branch.
        this.kind = kind;
        this.state = state;
        this.owner = owner;
    }
}
