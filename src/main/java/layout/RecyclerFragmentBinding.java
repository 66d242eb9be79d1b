/*
 * Holds a recycler layout's root and its list for either fragment, with kind telling which layout
 * it came from.
 */
package layout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_grid (kind 0) and fragment_list (kind 1): the root and its RecyclerView.
 */
public final class RecyclerFragmentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final int kind;

    public RecyclerFragmentBinding(ConstraintLayout root, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
