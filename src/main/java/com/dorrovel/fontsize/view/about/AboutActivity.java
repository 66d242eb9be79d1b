/*
 * Activity that hosts the about screen, a preference list loaded from about_pref_screen. It reuses
 * the activity_settings layout and its settings container. Like the settings screen, it adds its
 * fragment only when there is no saved state. AboutFragment gives each clickable entry its own
 * HelpPreferenceListener, selected by an integer index, and writes a fixed build string into the
 * version entry's summary.
 */
package com.dorrovel.fontsize.view.about;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.dorrovel.fontsize.adfree.R;

import listener.HelpPreferenceListener;

public final class AboutActivity extends AppCompatActivity {

    public static final class AboutFragment extends PreferenceFragmentCompat {

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.about_pref_screen, rootKey);
            // Each key is looked up and null-checked separately, so removing an entry from the XML
            // only skips that entry's listener.
            Preference manual = findPreference("HELP_PREF_MANUAL");
            // The listener receives this fragment and an index that selects its action. Each entry
            // in this method gets a different index, so a new entry needs an index not already
            // used here.
            if (manual != null) manual.setOnPreferenceClickListener(new HelpPreferenceListener(this, 0));
            Preference tutorial = findPreference("HELP_PREF_TUTORIAL");
            if (tutorial != null) tutorial.setOnPreferenceClickListener(new HelpPreferenceListener(this, 4));
            Preference sendFeedback = findPreference("HELP_PREF_SEND_FEEDBACK");
            if (sendFeedback != null) sendFeedback.setOnPreferenceClickListener(new HelpPreferenceListener(this, 5));
            Preference visitInStore = findPreference("HELP_PREF_VISIT_IN_PLAY_STORE");
            if (visitInStore != null) visitInStore.setOnPreferenceClickListener(new HelpPreferenceListener(this, 6));
            Preference shareApp = findPreference("HELP_PREF_SHARE_APP");
            if (shareApp != null) shareApp.setOnPreferenceClickListener(new HelpPreferenceListener(this, 8));
            Preference appVersion = findPreference("HELP_PREF_APP_VERSION");
            // This entry gets only a fixed summary text, not a click listener.
            if (appVersion != null) appVersion.setSummary("2.2.1 - Google Play (Build 27)");
            Preference privacyPolicy = findPreference("HELP_PREF_PRIVACY_POLICY");
            if (privacyPolicy != null) privacyPolicy.setOnPreferenceClickListener(new HelpPreferenceListener(this, 11));
            Preference disclaimer = findPreference("HELP_PREF_DISCLAIMER");
            if (disclaimer != null) disclaimer.setOnPreferenceClickListener(new HelpPreferenceListener(this, 12));
            Preference openSource = findPreference("HELP_PREF_OPEN_SOURCE");
            if (openSource != null) openSource.setOnPreferenceClickListener(new HelpPreferenceListener(this, 1));
            Preference moreApps = findPreference("HELP_PREF_MORE_APPS");
            if (moreApps != null) moreApps.setOnPreferenceClickListener(new HelpPreferenceListener(this, 2));
            Preference website = findPreference("HELP_PREF_BSS_WEBSITE");
            if (website != null) website.setOnPreferenceClickListener(new HelpPreferenceListener(this, 3));
        }

        public static final int defaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout as SettingsActivity, so the replace below must target its settings
        // container id.
        setContentView(R.layout.activity_settings);

        // On recreation the FragmentManager restores AboutFragment, so it is added only when there
        // is no saved state.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.replace(R.id.settings, new AboutFragment());
            transaction.commit();
        }
    }
}
