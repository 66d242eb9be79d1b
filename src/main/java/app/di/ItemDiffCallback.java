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

    public ItemDiffCallback(int i2) {
        this.mode = i2;
    }

    public final boolean areItemsTheSame(FontSizeItem fontSizeItem,
                                FontSizeItem fontSizeItem2) {
        boolean equals;
        switch (this.mode){
            case 0: {
                equals = fontSizeItem.id == fontSizeItem2.id;
                break;
            }
            default: {
                equals = fontSizeItem.sizePercent == fontSizeItem2.sizePercent;
            }
        }
        return equals;
    }

    public final boolean areContentsTheSame(FontSizeItem fontSizeItem,
                                   FontSizeItem fontSizeItem2) {
        boolean z;
        switch (this.mode) {
            case 0: {
                z = Intrinsics.areEqual(fontSizeItem, fontSizeItem2);
                break;
            }
            default: {
                // A changed copy with the same sizePercent counts as the same item with different
                // contents, so it is rebound.
                z = fontSizeItem != fontSizeItem2 ? false : true;
            }
        }
        return z;
    }
}
