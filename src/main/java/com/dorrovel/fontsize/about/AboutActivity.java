package com.dorrovel.fontsize.about;

import a.b.c.i;
import a.k.b.c0;
import a.k.b.k0;
import a.o.j;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import app.main.ui.about.ManualClickListener;
import app.main.ui.about.TutorialClickListener;
import app.main.ui.about.SendFeedbackClickListener;
import app.main.ui.about.PlayStoreClickListener;
import app.main.ui.about.ShareAppClickListener;
import app.main.ui.about.PrivacyPolicyClickListener;
import app.main.ui.about.DisclaimerClickListener;
import app.main.ui.about.OpenSourceClickListener;
import app.main.ui.about.MoreAppsClickListener;
import app.main.ui.about.BssWebsiteClickListener;

import com.dorrovel.fontsize.adfree.R;

/**
 * Hosts HelpPreferenceFragment in the R.id.settings container of settings_activity.
 */
public class AboutActivity extends i {

    @Override
    public void onCreate(Bundle saved_instance_state) {
        super.onCreate(saved_instance_state);
        setContentView(R.layout.settings_activity);
        // begin the transaction
        c0 fm = o();
        // This must follow setContentView, because the transaction targets R.id.settings, which
        // only exists once that layout is inflated.
        k0 transaction = new a.k.b.a_2(fm);
        transaction.f(R.id.settings, new HelpPreferenceFragment());
        transaction.c();

        a.b.c.a_2 get_support_action_bar = t();
        // t() can return null, so h(true) is only called when there is a bar to call it on.
        if(get_support_action_bar != null) {
            get_support_action_bar.h(true);
        }
    }

    //
    // Fragment
    //
    public static class HelpPreferenceFragment extends a.o.f {

        public HelpPreferenceFragment() {}

        @Override
        public void A0(Bundle savedInstanceState, String rootKey) {
            final j preference_manager = W;

            // W has to be set before this method runs; if it is null, the method stops here with a
            // RuntimeException.
            if (preference_manager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            Context prefContext = k();

            // Inflate the preference screen from XML
            preference_manager.e = true;
            a.o.i inflater = new a.o.i(prefContext, preference_manager);

            XmlResourceParser parser = prefContext.getResources().getXml(R.xml.help_pref_screen);

            Preference xml_preference;
            try {
                xml_preference = inflater.c(parser, null);
            } finally {
                // The parser is closed even when inflation throws.
                parser.close();
            }
            // The root element of help_pref_screen must be a PreferenceScreen, or this cast throws
            // ClassCastException.
            PreferenceScreen screen = (PreferenceScreen) xml_preference;
            xml_preference = screen;
            xml_preference.o(preference_manager);

            // Apply pending preference edits
            SharedPreferences.Editor editor = preference_manager.d;
            // Pending edits are applied only if an editor was actually created during inflation.
            if (editor != null) {
                editor.apply();
            }
            preference_manager.e = false;

            // A null rootKey keeps the whole screen. Otherwise the key must name a nested
            // PreferenceScreen; an unknown key also throws, because null is never an instanceof.
            if (rootKey != null) {
                final Preference xml_preference_2 = screen.H(rootKey);
                if (!(xml_preference_2 instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException("Preference object with key " + rootKey
                            + " is not a PreferenceScreen");
                }
                xml_preference = (PreferenceScreen) xml_preference_2;
            }

            PreferenceScreen new_preference_screen = (PreferenceScreen) xml_preference;
            final j preferenceManager = W;

            boolean screen_changed = false;
            // The screen is swapped only when it differs from the current one, and the old screen
            // gets s() first.
            if (new_preference_screen != preferenceManager.g) {
                if (preferenceManager.g != null) {
                    preferenceManager.g.s();
                }
                preferenceManager.g = new_preference_screen;
                screen_changed = true;
            }

            if (screen_changed) {
                if (new_preference_screen != null) {
                    Y = true;
                    // The hasMessages check stops a second message 1 from being queued while one
                    // is still pending.
                    if (Z && !b0.hasMessages(1)) {
                        b0.obtainMessage(1).sendToTarget();
                    }
                }
            }

            // Manual
            String key_string = "HELP_PREF_MANUAL";
            // Missing keys are skipped silently, so each key string here must match a key in
            // help_pref_screen.
            Preference Pref;
            Pref = b(key_string);
            if (Pref != null) {
                Pref.g = new ManualClickListener(HelpPreferenceFragment.this);
            }

            // Tutorial
            key_string = "HELP_PREF_TUTORIAL";
            Pref = b(key_string);
            if (Pref != null) {
                Pref.g = new TutorialClickListener(HelpPreferenceFragment.this);
            }

            // Send_Feedback
            key_string = "HELP_PREF_SEND_FEEDBACK";
            Pref = b(key_string);
            if (Pref != null) {
                Pref.g = new SendFeedbackClickListener(HelpPreferenceFragment.this);
            }

            // Visit_In_Play_Store
            key_string = "HELP_PREF_VISIT_IN_PLAY_STORE";
            Pref = b(key_string);
            if (Pref != null) {
                Pref.g = new PlayStoreClickListener(HelpPreferenceFragment.this);
            }

            // Share_App
            key_string = "HELP_PREF_SHARE_APP";
            Pref = b(key_string);
            if (Pref != null) {
                Pref.g = new ShareAppClickListener(HelpPreferenceFragment.this);

                // AppVersion
                key_string = "HELP_PREF_APP_VERSION";
                Pref = b(key_string);
                if (Pref != null) {
                    Pref.E("1.15.1");
                }

                // Privacy_Policy
                key_string = "HELP_PREF_PRIVACY_POLICY";
                Pref = b(key_string);
                if (Pref != null) {
                    Pref.g = new PrivacyPolicyClickListener(HelpPreferenceFragment.this);
                }

                // Disclaimer
                key_string = "HELP_PREF_DISCLAIMER";
                Pref = b(key_string);
                if (Pref != null) {
                    Pref.g = new DisclaimerClickListener(HelpPreferenceFragment.this);
                }

                // Open_Source
                key_string = "HELP_PREF_OPEN_SOURCE";
                Pref = b(key_string);
                if (Pref != null) {
                    Pref.g = new OpenSourceClickListener(HelpPreferenceFragment.this);
                }

                // More_Apps
                key_string = "HELP_PREF_MORE_APPS";
                Pref = b(key_string);
                if (Pref != null) {
                    Pref.g = new MoreAppsClickListener(HelpPreferenceFragment.this);
                }

                // Bss_Website
                key_string = "HELP_PREF_BSS_WEBSITE";
                Pref = b(key_string);
                if (Pref != null) {
                    Pref.g = new BssWebsiteClickListener(HelpPreferenceFragment.this);
                }
            }

        }
    }
}
