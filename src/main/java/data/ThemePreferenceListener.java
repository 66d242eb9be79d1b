/*
 * Changes the app-wide default night mode through AppCompatDelegate as soon as the theme
 * preference changes.
 */
package data;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.Preference;

/** Applies the chosen theme at once: "0" light, "1" dark, anything else follows the system. */
public final class ThemePreferenceListener implements Preference.OnPreferenceChangeListener {

    public final int kind;

    public ThemePreferenceListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // String.valueOf turns null into "null", which falls to the default case and follows the
        // system.
        switch (String.valueOf(newValue)) {
            case "0":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case "1":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }
        // Returning true lets the preference store the new value.
        return true;
    }
}
