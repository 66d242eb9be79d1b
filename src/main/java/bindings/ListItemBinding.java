package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorrovel.fontsize.adfree.BR;
import com.dorrovel.fontsize.adfree.R;
import com.google.android.material.button.MaterialButton;

import listitem.SizeClickListener;

import model.FontSizeItem;

/**
 * The binding of list_item_list (the class the data-binding compiler generates as its Impl).
 * dirtyFlags: 1 the click listener, 2 the item, 4 everything.
 */
public class ListItemBinding extends ListItemListBinding {

    public FontSizeItem item;
    public SizeClickListener clickListener;
    public long dirtyFlags = -1L;

    /** The preview texts, found by id: index 2 to 4 of the mapped views. */
    private static final SparseIntArray TEXT_IDS = new SparseIntArray();

    static {
        TEXT_IDS.put(R.id.smallText, 2);
        TEXT_IDS.put(R.id.mediumText, 3);
        TEXT_IDS.put(R.id.largeText, 4);
    }

    public ListItemBinding(View root) {
        this(root, mapBindings(null, root, 5, null, TEXT_IDS));
    }

    private ListItemBinding(View root, Object[] views) {
        super((DataBindingComponent) null, root, (MaterialButton) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4]);
        button.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(SizeClickListener clickListener) {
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
            setClickListener((SizeClickListener) variable);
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
        SizeClickListener clickListener = this.clickListener;
        if ((flags & 6L) != 0 && item != null) {
            button.setText(button.getResources().getString(R.string.main_size_percent, item.sizePercent));
        }
        button.setOnClickListener(clickListener == null ? null : v -> clickListener.onClick(item));
        button.setOnLongClickListener(clickListener == null ? null : v -> clickListener.onLongClick(item));
    }
}
