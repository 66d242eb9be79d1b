/*
 * Shows a help screen built from a preference XML resource. The activity sets its layout, swaps a
 * HelpPreferenceFragment into the settings container and turns on the up button when an action bar
 * exists. The fragment inflates the screen, narrows it to a nested screen when given a root key,
 * and installs it if it differs from the current one. It then looks up each entry by key and
 * attaches a HelpPreferenceListener carrying the fragment and a distinct integer code. Entries the
 * screen lacks are skipped, and the entries after the share entry are wired only when the share
 * entry itself is found.
 */
package com.dorrovel.fontsize.about;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import listener.HelpPreferenceListener;

import com.dorrovel.fontsize.adfree.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle saved_instance_state) {
        super.onCreate(saved_instance_state);
        // The layout is set first because it supplies the R.id.settings container that the
        // transaction below targets.
        setContentView(R.layout.settings_activity);
        // begin the transaction
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Replace removes any fragment already in the container, so a recreated activity ends up
        // with one help fragment rather than a stacked copy.
        transaction.replace(R.id.settings, new HelpPreferenceFragment());
        // Commit is asynchronous: the fragment is attached when the main thread runs the
        // transaction, not before this line returns.
        transaction.commit();

        ActionBar get_support_action_bar = getSupportActionBar();
        // getSupportActionBar() can return null, so the up button is only set when there is a bar.
        if(get_support_action_bar != null) {
            get_support_action_bar.setDisplayHomeAsUpEnabled(true);
        }
    }

    //
    // Fragment
    //
    public static class HelpPreferenceFragment extends PreferenceFragmentCompat {

        /**
         * The framework rebuilds fragments through a public no-argument constructor, so this one
         * must stay.
         */
        public HelpPreferenceFragment() {}

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            final PreferenceManager preference_manager = getPreferenceManager();

            // The preference manager has to be set before this method runs; if it is null, the method
            // stops here with a RuntimeException.
            if (preference_manager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            Context prefContext = requireContext();

            // Inflate the preference screen from XML
            Preference xml_preference;
            // A null root makes the manager build a fresh hierarchy from help_pref_screen; the
            // cast on the next line needs that XML's root element to be a PreferenceScreen, or it
            // throws ClassCastException.
            xml_preference = preference_manager.inflateFromResource(prefContext, R.xml.help_pref_screen, null);
            PreferenceScreen screen = (PreferenceScreen) xml_preference;
            xml_preference = screen;

            // A non-null rootKey shows only the nested screen with that key; if the key names a
            // plain Preference or matches nothing, the check below throws
            // IllegalArgumentException.
            if (rootKey != null) {
                final Preference xml_preference_2 = screen.findPreference(rootKey);
                if (!(xml_preference_2 instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException("Preference object with key " + rootKey
                            + " is not a PreferenceScreen");
                }
                xml_preference = (PreferenceScreen) xml_preference_2;
            }

            PreferenceScreen new_preference_screen = (PreferenceScreen) xml_preference;
            final PreferenceManager preferenceManager = getPreferenceManager();

            boolean screen_changed = false;
            // The screen is swapped only when it differs from the current one.
            if (new_preference_screen != preferenceManager.getPreferenceScreen()) {
                screen_changed = true;
            }

            if (screen_changed) {
                if (new_preference_screen != null) {
                    setPreferenceScreen(new_preference_screen);
                }
            }

            // Manual
            String key_string = "HELP_PREF_MANUAL";
            Preference Pref;
            // findPreference searches the installed screen, so these lookups rely on the screen
            // being set above; with a nested rootKey, keys outside that subtree return null and
            // are skipped.
            Pref = findPreference(key_string);
            if (Pref != null) {
                // Each entry gets its own code (0, 4, 5, 6, 8, 11, 12, 1, 2, 3 in order here),
                // which the listener receives along with this fragment.
                Pref.setOnPreferenceClickListener(new HelpPreferenceListener(HelpPreferenceFragment.this, 0));
            }

            // Tutorial
            key_string = "HELP_PREF_TUTORIAL";
            Pref = findPreference(key_string);
            if (Pref != null) {
                Pref.setOnPreferenceClickListener(new HelpPreferenceListener(HelpPreferenceFragment.this, 4));
            }

            // Send_Feedback
            key_string = "HELP_PREF_SEND_FEEDBACK";
            Pref = findPreference(key_string);
            if (Pref != null) {
                Pref.setOnPreferenceClickListener(new HelpPreferenceListener(HelpPreferenceFragment.this, 5));
            }

            // Visit_In_Play_Store
            key_string = "HELP_PREF_VISIT_IN_PLAY_STORE";
            Pref = findPreference(key_string);
            if (Pref != null) {
                Pref.setOnPreferenceClickListener(new HelpPreferenceListener(HelpPreferenceFragment.this, 6));
            }

            // Share_App
            key_string = "HELP_PREF_SHARE_APP";
            // Everything from the app version through the website entry sits inside this branch,
            // so without HELP_PREF_SHARE_APP those entries get neither listener nor summary.
            Pref = findPreference(key_string);
            if (Pref != null) {
                Pref.setOnPreferenceClickListener(new HelpPreferenceListener(HelpPreferenceFragment.this, 8));

                // AppVersion
                key_string = "HELP_PREF_APP_VERSION";
                Pref = findPreference(key_string);
                if (Pref != null) {
                    // The version summary is a fixed string and does not follow the installed
                    // package's version.
                    Pref.setSummary("1.15.1");
                }

                // Privacy_Policy
                key_string = "HELP_PREF_PRIVACY_POLICY";
                Pref = findPreference(key_string);
                if (Pref != null) {
                    Pref.setOnPreferenceClickListener(new HelpPreferenceListener(HelpPreferenceFragment.this, 11));
                }

                // Disclaimer
                key_string = "HELP_PREF_DISCLAIMER";
                Pref = findPreference(key_string);
                if (Pref != null) {
                    Pref.setOnPreferenceClickListener(new HelpPreferenceListener(HelpPreferenceFragment.this, 12));
                }

                // Open_Source
                key_string = "HELP_PREF_OPEN_SOURCE";
                Pref = findPreference(key_string);
                if (Pref != null) {
                    Pref.setOnPreferenceClickListener(new HelpPreferenceListener(HelpPreferenceFragment.this, 1));
                }

                // More_Apps
                key_string = "HELP_PREF_MORE_APPS";
                Pref = findPreference(key_string);
                if (Pref != null) {
                    Pref.setOnPreferenceClickListener(new HelpPreferenceListener(HelpPreferenceFragment.this, 2));
                }

                // Bss_Website
                key_string = "HELP_PREF_BSS_WEBSITE";
                Pref = findPreference(key_string);
                if (Pref != null) {
                    Pref.setOnPreferenceClickListener(new HelpPreferenceListener(HelpPreferenceFragment.this, 3));
                }
            }

        }
    }
}
