package app.di;

import model.FontSizeItem;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback to compare [FontSizeItem]s for changes to provide a more time-efficient way to update the [RecyclerView] when an item in the list changes its state.
 *
 * @see [DiffUtil.ItemCallback]
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<FontSizeItem> {

    /**
     * Mode 0 is used by ButtonAdapter. Any other value behaves like mode 1, which TextSizeAdapter
     * uses.
     */
    public final int mode;

    public ItemDiffCallback(int mode) {
        this.mode = mode;
    }

    public final boolean areItemsTheSame(FontSizeItem oldItem,
                                FontSizeItem newItem) {
        boolean same;
        switch (this.mode){
            case 0: {
                same = oldItem.id == newItem.id;
                break;
            }
            default: {
                same = oldItem.sizePercent == newItem.sizePercent;
            }
        }
        return same;
    }

    public final boolean areContentsTheSame(FontSizeItem oldItem,
                                   FontSizeItem newItem) {
        boolean same;
        switch (this.mode) {
            case 0: {
                same = Intrinsics.areEqual(oldItem, newItem);
                break;
            }
            default: {
                // A changed copy with the same sizePercent counts as the same item with different
                // contents, so it is rebound.
                same = oldItem == newItem;
            }
        }
        return same;
    }
}
