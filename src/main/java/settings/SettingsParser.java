/*
 * Turns settings JSON into AppSettings and throws JSONException when a required part is missing or
 * has the wrong type.
 */
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import app.di.CoreHelper;

public interface SettingsParser {

    AppSettings parseSettings(CoreHelper coreHelper, JSONObject jSONObject) throws JSONException;

}
