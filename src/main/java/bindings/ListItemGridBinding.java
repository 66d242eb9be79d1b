package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import griditem.ItemClickListener;

/**
 * Data binding of list_item_grid: one button per size (variables item and clickListener).
 */
public abstract class ListItemGridBinding extends ViewDataBinding {

    /** Read before inflating, which loads this class. */
    public static final int INIT_MARKER = 0;

    public final MaterialButton button;

    protected ListItemGridBinding(DataBindingComponent component, View root, MaterialButton button) {
        super(component, root, 0);
        this.button = button;
    }

    public abstract void setClickListener(ItemClickListener clickListener);
}
