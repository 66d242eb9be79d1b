/*
 * Adds nothing to ItemClickListener but a final type of its own, so list clicks behave exactly
 * like grid clicks.
 */
package listitem;

import action.FragmentCallback;

import griditem.ItemClickListener;

/**
 * The click listener the list item's binding attaches to its button: as the grid's, a click applies
 * the size, a long click opens the size dialog for it.
 */
public final class SizeClickListener extends ItemClickListener {

    public SizeClickListener(FragmentCallback callback) {
        super(callback);
    }
}
