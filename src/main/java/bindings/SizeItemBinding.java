/*
 * Binds one size item to its button. Setting a variable or invalidating sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits. It writes the percent text
 * when the item changed and attaches click and long-click listeners that pass the item to
 * clickListener.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrovel.fontsize.adfree.BR;
import com.dorrovel.fontsize.adfree.R;
import com.google.android.material.button.MaterialButton;

import griditem.ItemClickListener;

import model.FontSizeItem;

/**
 * What the bindings of list_item_grid and list_item_list share, as the data-binding compiler writes
 * it into each Impl class: the button, the variables item and clickListener, and the bindings that
 * set the button's text and clicks. dirtyFlags: 1 the click listener, 2 the item, 4 everything.
 */
public abstract class SizeItemBinding extends ViewDataBinding {

    public final MaterialButton button;
    public FontSizeItem item;
    public ItemClickListener clickListener;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before the first bind.
     */
    public long dirtyFlags = -1L;

    protected SizeItemBinding(DataBindingComponent component, View root, MaterialButton button) {
        // Zero local field observers, which matches onFieldChange ignoring every change.
        super(component, root, 0);
        this.button = button;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickListener);
        requestRebind();
    }

    /** Public, since the adapters set the item themselves and then ask for the rebind. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.clickListener) {
            setClickListener((ItemClickListener) variable);
        } else if (variableId == BR.item) {
            item = (FontSizeItem) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ors: flag 4 alone already covers both the text and the
            // listeners.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a variable set during this bind
            // sets its bit again and causes another pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        FontSizeItem item = this.item;
        ItemClickListener clickListener = this.clickListener;
        // Bits 2 and 4 update the text: flags 1 (listener only) skips it, while flags 2 or 4 set
        // it. A null item leaves the old text.
        if ((flags & 6L) != 0 && item != null) {
            button.setText(button.getResources().getString(R.string.main_size_percent, item.sizePercent));
        }
        // The listeners are reset on every pass and capture the item read at the start of this
        // bind, so a click reports that item until the next rebind.
        button.setOnClickListener(clickListener == null ? null : v -> clickListener.onClick(item));
        button.setOnLongClickListener(clickListener == null ? null : v -> clickListener.onLongClick(item));
    }
}
