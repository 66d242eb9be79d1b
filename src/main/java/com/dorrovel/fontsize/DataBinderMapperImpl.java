/*
 * Maps the two list-item layouts to their generated data-binding classes for the data binding
 * library. A static table turns a layout resource id into a small index. getDataBinder checks the
 * inflated root's tag against the expected string and builds GridItemBinding or ListItemBinding.
 * getLayoutId runs the same mapping backwards, from tag to resource id. collectDependencies
 * returns the library's base-adapters mapper so its bindings are searched as well, and
 * convertBrIdToString names the three BR ids used here.
 */
package com.dorrovel.fontsize;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrovel.fontsize.adfree.BR;
import com.dorrovel.fontsize.adfree.R;

import java.util.ArrayList;
import java.util.List;

import bindings.GridItemBinding;
import bindings.ListItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids, and values are 1 for the grid item and 2 for the list item.
     * SparseIntArray.get returns 0 for any other id, and getDataBinder treats 0 as unknown.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.list_item_grid, 1);
        sparseIntArray.put(R.layout.list_item_list, 2);
    }

    @Override
    public final List collectDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.list_item_list gives 2, while a layout missing from the table
        // gives 0 and falls through to return null.
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            // A known layout whose root has no tag, or has the wrong tag, throws instead of
            // returning null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (id == 1) {
                if ("layout/list_item_grid_0".equals(tag)) {
                    return new GridItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_grid is invalid. Received: " + tag);
            }
            if (id == 2) {
                if ("layout/list_item_list_0".equals(tag)) {
                    return new ListItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for list_item_list is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if ("layout/list_item_grid_0".equals(tag)) return R.layout.list_item_grid;
        // Any other tag, including null, maps to 0 because equals on a null argument is false.
        return "layout/list_item_list_0".equals(tag) ? R.layout.list_item_list : 0;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Any id other than these three returns null.
        return id == BR.item ? "item" : id == BR.clickListener ? "clickListener" : id == BR._all ? "_all" : null;
    }
}
