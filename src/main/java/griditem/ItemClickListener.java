/*
 * Forwards the item of a clicked button to the fragment callback.
 */
package griditem;

import action.FragmentCallback;

import model.FontSizeItem;

/**
 * The click listener the grid item's binding attaches to its button: a click applies the size, a long
 * click opens the size dialog for it.
 */
public class ItemClickListener {

    public final FragmentCallback callback;

    public ItemClickListener(FragmentCallback callback) {
        this.callback = callback;
    }

    public final void onClick(FontSizeItem item) {
        callback.apply(item);
    }

    /**
     * Always returns true, so the long click is consumed and no plain click fires after it.
     */
    public final boolean onLongClick(FontSizeItem item) {
        callback.edit(item);
        return true;
    }
}
