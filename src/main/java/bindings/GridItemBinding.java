package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dorrovel.fontsize.adfree.BR;
import com.dorrovel.fontsize.adfree.R;
import com.google.android.material.button.MaterialButton;

import griditem.ItemClickListener;

import model.FontSizeItem;

/**
 * The binding of list_item_grid (the class the data-binding compiler generates as its Impl).
 * dirtyFlags: 1 the click listener, 2 the item, 4 everything.
 */
public class GridItemBinding extends ListItemGridBinding {

    public FontSizeItem item;
    public ItemClickListener clickListener;
    public long dirtyFlags = -1L;

    public GridItemBinding(View root) {
        this(root, mapBindings(null, root, 2, null, null));
    }

    private GridItemBinding(View root, Object[] views) {
        super((DataBindingComponent) null, root, (MaterialButton) views[1]);
        button.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickListener);
        requestRebind();
    }

    /** Public, since the adapter sets the item itself and then asks for the rebind. */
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
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        FontSizeItem item = this.item;
        ItemClickListener clickListener = this.clickListener;
        if ((flags & 6L) != 0 && item != null) {
            button.setText(button.getResources().getString(R.string.main_size_percent, item.sizePercent));
        }
        button.setOnClickListener(clickListener == null ? null : v -> clickListener.onClick(item));
        button.setOnLongClickListener(clickListener == null ? null : v -> clickListener.onLongClick(item));
    }
}
