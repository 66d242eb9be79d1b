/*
 * Fragment that shows the shared model's data in a RecyclerView through a ButtonAdapter.
 * onCreateView inflates fragment_grid and wraps the root and its RecyclerView in a binding.
 * onViewCreated then attaches an adapter whose clicks go through FragmentCallback. It also
 * subscribes a FragmentDataObserver to the model's LiveData, so each new value reaches that
 * adapter. Because the observer is tied to the view lifecycle, it is removed when the view is
 * destroyed, the same point at which onDestroyView clears the binding.
 */
package com.dorrovel.fontsize.view;

import app.di.ButtonAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovel.fontsize.adfree.R;

import androidx.viewbinding.ViewBindings;

import common.BaseFragment;

import layout.RecyclerFragmentBinding;

import action.FragmentCallback;

import griditem.ItemClickListener;

import data.FragmentDataObserver;

public final class GridFragment extends BaseFragment {

    /**
     * Non-null only between onCreateView and onDestroyView; any use outside that window throws NullPointerException.
     */
    public RecyclerFragmentBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Needs onCreateView to have run first, or binding is null here.
        RecyclerView recyclerView = binding.recyclerView;
        // Each view creation builds a fresh adapter, so no adapter outlives the RecyclerView it
        // was attached to.
        ButtonAdapter buttonAdapter = new ButtonAdapter(
            new ItemClickListener(new FragmentCallback(4, this))
        );
        recyclerView.setAdapter(buttonAdapter);
        // The model's sizeData holder is unwrapped with getValue to reach the LiveData to observe.
        LiveData liveData = getSharedModel().sizeData.getValue();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        if (lifecycleOwner == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        // Observing with the view's lifecycle owner, not the fragment's, removes the observer when
        // the view is destroyed. A recreated view therefore does not get a second observer feeding
        // an adapter that is no longer shown.
        liveData.observe(lifecycleOwner, new FragmentDataObserver(this, 1, buttonAdapter));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View createView = inflater.inflate(R.layout.fragment_grid, container, false);
        ConstraintLayout root = (ConstraintLayout) createView;
        // Searches below the root for the RecyclerView. A layout without it fails here, and the
        // error message names the missing resource.
        View recyclerView = ViewBindings.findChildViewById(createView, R.id.recyclerview);
        if (recyclerView == null) {
            String missingId = createView.getResources().getResourceName(R.id.recyclerview);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The binding keeps both the root and the RecyclerView so that onViewCreated can reach the
        // list without another lookup.
        binding = new RecyclerFragmentBinding(root, (RecyclerView) recyclerView, 0);
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view hierarchy; onViewCreated must not run after this without a new
        // onCreateView.
        binding = null;
    }

    public static final int defaultValue = 0;
}
