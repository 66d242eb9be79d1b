package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

/**
 * Data binding of list_item_grid: one button per size (variables item and clickListener).
 */
public abstract class ListItemGridBinding extends SizeItemBinding {

    /** Read before inflating, which loads this class. */
    public static final int INIT_MARKER = 0;

    protected ListItemGridBinding(DataBindingComponent component, View root, MaterialButton button) {
        super(component, root, button);
    }
}
