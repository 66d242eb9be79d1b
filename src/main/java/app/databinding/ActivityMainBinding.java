/*
 * Inflates activity_main with no parent, then finds the floating button and the progress bar by
 * id. The binding is built only when both are found, so its fields are never null. getRoot returns
 * the inflated root, cast to CoordinatorLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrovel.fontsize.adfree.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View binding of activity_main: the navigation host's frame, the floating button and the progress bar.
 */
public final class ActivityMainBinding implements ViewBinding {

    private final CoordinatorLayout rootView;
    public final ExtendedFloatingActionButton fab;
    public final ProgressBar progressBar;

    private ActivityMainBinding(CoordinatorLayout rootView, ExtendedFloatingActionButton fab, ProgressBar progressBar) {
        this.rootView = rootView;
        this.fab = fab;
        this.progressBar = progressBar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // id always holds the id of the lookup in progress, so the exception names the view that
        // failed: a missing fab stops at its own id and never reaches the progress bar's lookup.
        int id = R.id.fab;
        ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(root, id);
        if (fab != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar != null) {
                return new ActivityMainBinding((CoordinatorLayout) root, fab, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
