/*
 * Forwards each emitted value to the adapter's submitList, which diffs it against the current list
 * in the background.
 */
package data;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

/**
 * Hands each new size list of the shared model to the fragment's adapter. Kind 1 is the grid's,
 * 2 the list's.
 */
public final class FragmentDataObserver implements Observer<Object> {

    public final Fragment fragment;
    public final int kind;
    public final ListAdapter adapter;

    public FragmentDataObserver(Fragment fragment, int kind, ListAdapter adapter) {
        this.fragment = fragment;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object sizes) {
        // The value must be a List or the cast throws; a null value clears the adapter.
        adapter.submitList((List) sizes);
    }
}
