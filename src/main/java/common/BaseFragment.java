/*
 * The ViewModelProvider is scoped to the host activity, so every fragment of that activity gets
 * the same SettingsViewModel instance.
 */
package common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.size.SettingsViewModel;

/**
 * The size fragments' base: getSharedModel() is the activity's SettingsViewModel.
 */
public abstract class BaseFragment extends Fragment {

    public final SettingsViewModel getSharedModel() {
        return new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);
    }
}
