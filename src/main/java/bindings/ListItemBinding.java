/*
 * Maps the list item's five views and passes the button and the three preview texts to the shared
 * binding. It then clears the tags, tags the root with this binding and schedules a full first
 * bind.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorrovel.fontsize.adfree.R;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of list_item_list (the class the data-binding compiler generates as its Impl).
 */
public class ListItemBinding extends ListItemListBinding {

    /** The preview texts, found by id: index 2 to 4 of the mapped views. */
    private static final SparseIntArray TEXT_IDS = new SparseIntArray();

    static {
        TEXT_IDS.put(R.id.smallText, 2);
        TEXT_IDS.put(R.id.mediumText, 3);
        TEXT_IDS.put(R.id.largeText, 4);
    }

    public ListItemBinding(View root) {
        // mapBindings fills an array of five. The constructor below reads the button from slot 1
        // and the texts from the slots TEXT_IDS assigns to their ids.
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
}
