/*
 * Robolectric tests for the Settings screen that the main menu opens. Each test picks list entries
 * through the real dialog and reads the summaries and stored preferences. The test then relaunches
 * to show that the chosen theme is restored from the default preferences file. A separate test
 * drives ThemePreferenceListener directly, to map each stored value to an AppCompat night mode.
 */
package about

import android.os.Looper
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import com.dorrovel.fontsize.adfree.R
import com.dorrovel.fontsize.view.SettingsActivity
import data.ThemePreferenceListener
import main.MainScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Settings screen as the main screen's menu opens it. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : MainScreen() {

    /**
     * Every call launches a new main activity, chooses Settings and starts a new Settings
     * activity. The result is a fresh fragment.
     */
    private fun settings() = next<SettingsActivity>(launch().get().apply { choose(R.id.action_settings) })
        .supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat

    /** Picks an entry in the preference's list dialog, as a tap does. */
    private fun choose(fragment: PreferenceFragmentCompat, key: String, index: Int) {
        fragment.findPreference<ListPreference>(key)!!.performClick()
        // Idling the main looper commits the fragment transaction that shows the list dialog, so
        // the dialog fragment exists below.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one dialog fragment is showing, which catches dialogs left
        // over from earlier picks.
        val dialog = fragment.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog as AlertDialog
        val list: ListView = dialog.listView
        // Clicking position 1 picks the second entry, as a tap would. The following idle lets the
        // change listener and the dismissal run.
        list.performItemClick(null, index, index.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun settingsShowValues_themeAppliesAtOnce_unitIsStored() {
        var fragment = settings()
        assertEquals(2, fragment.listView.adapter!!.itemCount)
        assertEquals("Follow the system", fragment.findPreference<ListPreference>("KEY_PREF_THEME")!!.summary)
        assertEquals("Percent (150%)", fragment.findPreference<ListPreference>("KEY_PREF_UNIT")!!.summary)

        // Index 1 is Dark; the night mode must switch before any restart.
        choose(fragment, "KEY_PREF_THEME", 1)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // A fresh Settings screen is opened for the unit change; it still shows the stored Dark
        // theme below.
        fragment = settings()
        choose(fragment, "KEY_PREF_UNIT", 1)
        assertEquals("Dark", fragment.findPreference<ListPreference>("KEY_PREF_THEME")!!.summary)
        assertEquals("Multiplier (1.5x)", fragment.findPreference<ListPreference>("KEY_PREF_UNIT")!!.summary)

        // the file MainActivity reads at start
        assertEquals("1", prefs.getString("KEY_PREF_THEME", null))
        assertEquals("1", prefs.getString("KEY_PREF_UNIT", null))

        // the theme holds at the next start
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        launch()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun themeValues_mapToNightModes() {
        // The listener is called with a null preference; each value must switch the global night
        // mode.
        val listener = ThemePreferenceListener(7)
        for ((value, mode) in listOf(
            "0" to AppCompatDelegate.MODE_NIGHT_NO, "2" to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
            "1" to AppCompatDelegate.MODE_NIGHT_YES, "other" to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
        )) {
            // Returning true lets the preference keep the new value.
            assertTrue(listener.onPreferenceChange(null, value))
            // Any value other than "0" or "1", including "2" and "other", means follow the system.
            assertEquals(value, mode, AppCompatDelegate.getDefaultNightMode())
        }
    }
}
