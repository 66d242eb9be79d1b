/*
 * Holds a ListItemListBinding and passes its root view to RecyclerView, so TextSizeAdapter can
 * reach the row's button and preview texts.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bindings.ListItemListBinding;

public final class ListItemViewHolder extends ViewHolder {

    public static final int VIEW_TYPE;

    public final ListItemListBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public ListItemViewHolder(ListItemListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
