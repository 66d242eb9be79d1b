package app.di;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bindings.ListItemGridBinding;

/**
 * This class is a [RecyclerView.ViewHolder] subclass that represents an item view holder.
 * It contains a [ListItemGridBinding] instance to bind the item view to the holder.
 *
 * @property binding The [ListItemGridBinding] instance to bind the item view to the holder.
 *
 * @see [RecyclerView.ViewHolder]
 */
public final class ItemViewHolder extends ViewHolder {

    /**
     * VIEW_TYPE is always 0; view creation does not depend on it.
     */
    public static final int VIEW_TYPE;

    public final ListItemGridBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public ItemViewHolder(ListItemGridBinding listItemGridBinding) {
        // The binding's root view becomes the holder's item view, so the holder and the binding
        // share one view.
        super(listItemGridBinding.getRoot());
        this.binding = listItemGridBinding;
    }
}
