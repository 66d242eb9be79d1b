/*
 * Maps the grid item's two views, root and button, and builds the shared binding from them. It
 * then clears the layout's binding tags, tags the root with this binding and schedules a full
 * first bind.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

/**
 * The binding of list_item_grid (the class the data-binding compiler generates as its Impl).
 */
public class GridItemBinding extends ListItemGridBinding {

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
}
