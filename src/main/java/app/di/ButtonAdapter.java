/*
 * Shows each FontSizeItem of the current list as a grid button. onCreateViewHolder inflates
 * list_item_grid into an ItemViewHolder. onBindViewHolder pushes the item at the position into
 * that holder's binding, applies it at once, attaches the one shared click listener and colours
 * the button by status. ItemDiffCallback decides which rows the list updates touch.
 */
package app.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovel.fontsize.adfree.BR;
import com.dorrovel.fontsize.adfree.R;
import com.google.android.material.button.MaterialButton;

import model.FontSizeItem;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import griditem.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import bindings.GridItemBinding;
import bindings.ListItemGridBinding;

/**
 * This class is used to display a list of font size items as buttons in a RecyclerView.
 * It takes a [ItemClickListener] as an argument, which is used to handle item clicks.
 */
public final class ButtonAdapter extends ListAdapter {

    /**
     * Shared by every row and set once in the constructor.
     */
    public final ItemClickListener clickListener;

    public ButtonAdapter(ItemClickListener itemClickListener) {
        // Diff mode 0 treats items as the same when their ids match, and their contents as the same
        // when they are equal.
        super(new ItemDiffCallback(0));
        this.clickListener = itemClickListener;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ListItemGridBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_grid, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");

        return new ItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder)viewHolder;
        Object item = getCurrentList().get(position);
        Intrinsics.checkNotNull(item);
        FontSizeItem fontSizeItem = (FontSizeItem)item;

        ItemClickListener clickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        // The cast only succeeds when the holder's binding is a GridItemBinding instance.
        GridItemBinding binding = (GridItemBinding) holder.binding;
        binding.item = fontSizeItem;
        // Setting bit 2 under the binding's lock and then notifying BR.item marks the item as
        // changed, so the rebind re-evaluates it.
        synchronized(binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(BR.item);
        binding.requestRebind();
        // Runs the bindings now instead of on the next frame, so the row shows this item before
        // the background below is set.
        holder.binding.executePendingBindings();
        holder.binding.setClickListener(clickListener);

        MaterialButton button;
        int drawable;
        // Only status 1 gives the active background; 0 or any other value, such as 2, gives the
        // inactive one.
        if(fontSizeItem.status == 1) {
            button = holder.binding.button;
            drawable = R.drawable.button_active;
        } else {
            button = holder.binding.button;
            drawable = R.drawable.button_inactive;
        }
        button.setBackgroundResource(drawable);
    }
}
