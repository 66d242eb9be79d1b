package common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.size.SettingsViewModel;

/**
 * The size fragments' base: w, x and C are their create-view, destroy-view and view-created steps;
 * getSharedModel() is the activity's SettingsViewModel.
 */
public abstract class BaseFragment extends Fragment {

    public abstract View w(LayoutInflater inflater, ViewGroup container);

    public abstract void x();

    public abstract void C();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        C();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        x();
    }

    public final SettingsViewModel getSharedModel() {
        return new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);
    }
}
