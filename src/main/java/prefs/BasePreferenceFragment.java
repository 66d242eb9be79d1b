package prefs;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

/** A preference screen whose preferences are set up in loadPreferences. */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        loadPreferences(rootKey);
    }

    public abstract void loadPreferences(String rootKey);

    protected final void inflatePreferences(String rootKey, int xml) {
        setPreferencesFromResource(xml, rootKey);
    }

    protected final Preference findPreferenceByKey(String key) {
        return findPreference(key);
    }
}
