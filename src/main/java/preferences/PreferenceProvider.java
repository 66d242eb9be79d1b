/*
 * Loads two values for a key and returns their comparison result.
 */
package preferences;

import android.content.Context;

public interface PreferenceProvider {

    ComparisonResult compareResources(Context context, String prefString, PreferenceAccess preferenceAccess);

}
