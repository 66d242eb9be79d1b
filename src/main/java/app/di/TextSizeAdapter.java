/*
 * Lists FontSizeItems as rows with a button and three preview texts. onCreateViewHolder inflates
 * list_item_list into a ListItemViewHolder. onBindViewHolder binds the item at the position,
 * attaches the shared listener, colours the button by status and sizes the small, medium and large
 * previews from the item's percentage and textScale. ItemDiffCallback in mode 1 treats items with
 * equal sizePercent as the same item, and only the same reference as unchanged contents.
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

import listitem.SizeClickListener;

import kotlin.jvm.internal.Intrinsics;

import bindings.ListItemBinding;
import bindings.ListItemListBinding;

/**
 * A RecyclerView Adapter to display a list of [FontSizeItem]s with text previews in a list view.
 *
 * @property clickListener A listener to handle item clicks.
 * @property textScale A float value to scale the text size for previews.
 *
 * @see [ListAdapter]
 * @see [FontSizeItem]
 */
public final class TextSizeAdapter extends ListAdapter {

    public final SizeClickListener clickListener;
    /**
     * Divides every preview's base size, so it must be non-zero; 0 would give infinite sizes.
     */
    public final float textScale;

    public TextSizeAdapter(SizeClickListener itemClickListener,
                           float textScale) {
        super(new ItemDiffCallback(1));
        this.clickListener = itemClickListener;
        this.textScale = textScale;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemListBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.list_item_list, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new ListItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder,
                                       int position) {
        ListItemViewHolder holder = (ListItemViewHolder)viewHolder;
        Object item = getCurrentList().get(position);
        Intrinsics.checkNotNull(item);

        FontSizeItem fontSizeItem = (FontSizeItem)item;
        SizeClickListener clickListener = this.clickListener;
        float textScale = this.textScale;

        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        // Uses the same rebind sequence as ButtonAdapter: the cast needs a ListItemBinding, and
        // bit 2 plus BR.item mark the item as changed before the bindings run immediately.
        ListItemBinding binding = (ListItemBinding) holder.binding;
        binding.item = fontSizeItem;
        synchronized(binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(BR.item);
        binding.requestRebind();
        holder.binding.executePendingBindings();
        holder.binding.setClickListener(clickListener);

        MaterialButton button;
        int drawable;
        if(fontSizeItem.status == 1) {
            button = holder.binding.button;
            drawable = R.drawable.button_active;
        } else {
            button = holder.binding.button;
            drawable = R.drawable.button_inactive;
        }
        button.setBackgroundResource(drawable);
        // Each size is sizePercent/100 times base/textScale, with bases 14, 18 and 22. For
        // example, sizePercent 150 and textScale 1.5 give 1.5 × 9.33, about 14, then 18 and 22, so
        // the base sizes reappear when textScale matches the percentage.
        holder.binding.smallText.setTextSize(fontSizeItem.sizePercent / 100.0F * (14.0F / textScale));
        holder.binding.mediumText.setTextSize(fontSizeItem.sizePercent / 100.0F * (18.0F / textScale));
        holder.binding.largeText.setTextSize(fontSizeItem.sizePercent / 100.0F * (22.0F / textScale));
    }
}
