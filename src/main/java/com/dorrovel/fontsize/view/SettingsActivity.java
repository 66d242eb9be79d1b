/*
 * Activity that hosts the settings screen. onCreate sets the layout and, only on a first launch,
 * places a SettingsFragment in the settings container. After recreation the FragmentManager
 * restores that fragment itself, so adding it again would stack a duplicate. A BackStackListener
 * is registered on every create. The fragment loads app_settings and attaches a
 * ThemePreferenceListener to the theme preference when that preference exists.
 */
package com.dorrovel.fontsize.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.dorrovel.fontsize.adfree.R;

import common.BackStackListener;

import data.ThemePreferenceListener;


public final class SettingsActivity extends AppCompatActivity {

    public static final class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.app_settings, rootKey);
            Preference theme = findPreference("KEY_PREF_THEME");
            // findPreference returns null when the XML lacks the key, so the listener is skipped
            // instead of crashing.
            if (theme != null) theme.setOnPreferenceChangeListener(new ThemePreferenceListener(7));
        }

        public static final int defaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // A saved state means the fragment is already being restored, so the transaction runs only
        // on a fresh start.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.replace(R.id.settings, new SettingsFragment());
            transaction.commit();
        }

        FragmentManager fm = getSupportFragmentManager();
        BackStackListener backStackListener = new BackStackListener(this);

        // Registered outside the saved-state check because listeners, unlike fragments, are not
        // restored on recreation.
        fm.addOnBackStackChangedListener(backStackListener);
    }

    public static final int defaultValue = 0;
}
