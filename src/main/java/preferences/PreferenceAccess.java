/*
 * Declares two ways to read an integer preference by key.
 */
package preferences;

import android.content.Context;

public interface PreferenceAccess {

    int loadIntPreference(Context context, String prefString);

    int loadIntPreferenceOrDefault(Context context, String prefString, boolean isBackup);

}
