/*
 * Reads ints from one shared preferences file named after the package; both loaders return the
 * same value for a key.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Int loads from the app's default shared preferences; a missing key reads as 0.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        // The package name plus "_preferences" in private mode is the file the framework's default
        // shared preferences use.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static int loadIntPreference(Context context, String prefString) {
        // getInt throws ClassCastException if the key holds a non-int, and a stored 0 reads the
        // same as a missing key.
        return preferences(context).getInt(prefString, 0);
    }

    /**
     * Same load as loadIntPreference; this implementation has no use for isBackup.
     */
    public static int loadIntPreferenceOrDefault(Context context, String prefString, boolean isBackup) {
        return preferences(context).getInt(prefString, 0);
    }
}
