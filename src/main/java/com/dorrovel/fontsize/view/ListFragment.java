/*
 * Fragment that shows the shared model's data in a RecyclerView through a TextSizeAdapter scaled
 * by the model's percentage. onCreateView inflates fragment_list and binds its RecyclerView.
 * onViewCreated builds the adapter with a click listener routed through FragmentCallback and the
 * scale factor. It then observes the model's LiveData with a FragmentDataObserver tied to the view
 * lifecycle, so updates stop once the view is gone.
 */
package com.dorrovel.fontsize.view;

import app.di.TextSizeAdapter;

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

import listitem.SizeClickListener;

import data.FragmentDataObserver;

public final class ListFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it holds a value only while the view
     * exists.
     */
    public RecyclerFragmentBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Floating-point division turns the percentage into a factor: 150 gives 1.5f, whereas
        // integer division would have truncated it to 1.
        float scale = getSharedModel().scalePercent / 100.0f;
        // Needs onCreateView to have run first, or binding is null here.
        RecyclerView recyclerView = binding.recyclerView;
        TextSizeAdapter adapter = new TextSizeAdapter(
            new SizeClickListener(new FragmentCallback(5, this)),
            scale
        );
        recyclerView.setAdapter(adapter);
        // The LiveData is read on every view creation, so a recreated view starts from the model's
        // current data.
        LiveData liveData = getSharedModel().sizeData.getValue();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        if (lifecycleOwner == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        // Tied to the view's lifecycle, so the observer ends with this view and later updates
        // never reach a discarded adapter.
        liveData.observe(lifecycleOwner, new FragmentDataObserver(this, 2, adapter));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View createView = inflater.inflate(R.layout.fragment_list, container, false);
        ConstraintLayout root = (ConstraintLayout) createView;
        // Fails early, naming the resource, if fragment_list has no RecyclerView with this id.
        View recyclerView = ViewBindings.findChildViewById(createView, R.id.recyclerview);
        if (recyclerView == null) {
            String missingId = createView.getResources().getResourceName(R.id.recyclerview);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new RecyclerFragmentBinding(root, (RecyclerView) recyclerView, 1);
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
