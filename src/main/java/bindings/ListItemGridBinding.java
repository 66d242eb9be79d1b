/*
 * Adds nothing to SizeItemBinding: the grid item has only the button, which the constructor passes
 * straight up.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

/**
 * Data binding of list_item_grid: one button per size (variables item and clickListener).
 */
public abstract class ListItemGridBinding extends SizeItemBinding {

    protected ListItemGridBinding(DataBindingComponent component, View root, MaterialButton button) {
        super(component, root, button);
    }
}
