/*
 * Extends the shared size binding with the three preview TextViews. The button, the variables and
 * the binding logic all stay in SizeItemBinding.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

/**
 * Data binding of list_item_list: a button per size and three preview texts (variables item and
 * clickListener).
 */
public abstract class ListItemListBinding extends SizeItemBinding {

    public final TextView smallText;
    public final TextView mediumText;
    public final TextView largeText;

    protected ListItemListBinding(DataBindingComponent component, View root, MaterialButton button,
                                  TextView smallText, TextView mediumText, TextView largeText) {
        // The superclass keeps the button; the three text fields are set once here and are final.
        super(component, root, button);
        this.smallText = smallText;
        this.mediumText = mediumText;
        this.largeText = largeText;
    }
}
