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
            // Each key is looked up on its own; a key missing from about_pref_screen is skipped
            // instead of throwing.
            Preference p0 = findPreference("HELP_PREF_MANUAL");
            // The second argument picks the action for each key. The indices are not in key order,
            // so they must be changed together with HelpPreferenceListener.
            if (p0 != null) p0.setOnPreferenceClickListener(new HelpPreferenceListener(this, 0));
            Preference p1 = findPreference("HELP_PREF_TUTORIAL");
            if (p1 != null) p1.setOnPreferenceClickListener(new HelpPreferenceListener(this, 4));
            Preference p2 = findPreference("HELP_PREF_SEND_FEEDBACK");
            if (p2 != null) p2.setOnPreferenceClickListener(new HelpPreferenceListener(this, 5));
            Preference p3 = findPreference("HELP_PREF_VISIT_IN_PLAY_STORE");
            if (p3 != null) p3.setOnPreferenceClickListener(new HelpPreferenceListener(this, 6));
            Preference p4 = findPreference("HELP_PREF_SHARE_APP");
            if (p4 != null) p4.setOnPreferenceClickListener(new HelpPreferenceListener(this, 8));
            Preference p5 = findPreference("HELP_PREF_APP_VERSION");
            // The version text is a fixed literal here, not read from the installed package.
            if (p5 != null) p5.setSummary("2.2.1 - Google Play (Build 27)");
            Preference p6 = findPreference("HELP_PREF_PRIVACY_POLICY");
            if (p6 != null) p6.setOnPreferenceClickListener(new HelpPreferenceListener(this, 11));
            Preference p7 = findPreference("HELP_PREF_DISCLAIMER");
            if (p7 != null) p7.setOnPreferenceClickListener(new HelpPreferenceListener(this, 12));
            Preference p8 = findPreference("HELP_PREF_OPEN_SOURCE");
            if (p8 != null) p8.setOnPreferenceClickListener(new HelpPreferenceListener(this, 1));
            Preference p9 = findPreference("HELP_PREF_MORE_APPS");
            if (p9 != null) p9.setOnPreferenceClickListener(new HelpPreferenceListener(this, 2));
            Preference p10 = findPreference("HELP_PREF_BSS_WEBSITE");
            if (p10 != null) p10.setOnPreferenceClickListener(new HelpPreferenceListener(this, 3));
        }

        public static final int defaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the settings layout because it supplies the R.id.settings container used below.
        setContentView(R.layout.activity_settings);

        // Only on first creation; after recreation the restored fragment would otherwise be added
        // a second time.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction aboutFragment = fragmentManager.beginTransaction();

            aboutFragment.replace(R.id.settings, new AboutFragment());
            aboutFragment.commit();
        }
    }
}
