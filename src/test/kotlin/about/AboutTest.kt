/*
 * Robolectric tests for the About screen. Each test launches the main activity through MainScreen,
 * chooses the About menu item, and starts the activity that the choice asked for. Tests click
 * entries in its preference fragment. They check either the intent the click queued, reduced by
 * summary to one string, or the screen that intent opens. The lazy properties build that screen
 * once per test, on first use.
 */
package about

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.dorrovel.fontsize.adfree.R
import com.dorrovel.fontsize.tutorial.TutorialActivity
import com.dorrovel.fontsize.view.about.AboutActivity
import com.dorrovel.fontsize.view.about.DisclaimerActivity
import com.dorrovel.fontsize.view.about.ManualActivity
import com.dorrovel.fontsize.view.about.OpenSourceActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import main.MainScreen

/** The About screen as the main screen's menu opens it. */
@RunWith(RobolectricTestRunner::class)
class AboutTest : MainScreen() {

    /**
     * Chain: launch the main screen, choose About on it, then start the intent it queued as the
     * real About activity.
     */
    private val about by lazy { next<AboutActivity>(launch().get().apply { choose(R.id.action_about) }) }
    /**
     * The preference fragment lives in the container with id settings; the cast fails if another
     * fragment is there.
     */
    private val fragment by lazy { about.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat }

    /** Taps the About entry and returns the intent it started. */
    private fun click(key: String): Intent {
        fragment.findPreference<Preference>(key)!!.performClick()
        // Taking the next started activity removes it from Robolectric's queue, so each click is
        // read once.
        return shadowOf(about).nextStartedActivity
    }

    /**
     * An explicit intent reduces to its class name. An implicit one reduces to its action, a
     * space, then its data, or its MIME type when there is no data; share gives
     * "android.intent.action.SEND text/plain".
     */
    private fun summary(i: Intent) = i.component?.className ?: "${i.action} ${i.dataString ?: i.type}"

    @Test
    fun aboutListsEntries_eachStartsItsScreenOrIntent() {
        // Eleven rows: the ten clickable entries below plus the version row, which only shows a
        // summary.
        assertEquals(11, fragment.listView.adapter!!.itemCount)
        assertEquals("2.2.1 - Google Play (Build 27)", fragment.findPreference<Preference>("HELP_PREF_APP_VERSION")!!.summary)
        val store = "https://app.example/store/app?id=" + about.packageName
        // Each key is also the assertion message, so a failure names the entry whose intent was
        // wrong.
        for ((key, want) in listOf(
            "HELP_PREF_MANUAL" to ManualActivity::class.java.name,
            "HELP_PREF_OPEN_SOURCE" to OpenSourceActivity::class.java.name,
            "HELP_PREF_MORE_APPS" to "${Intent.ACTION_VIEW} https://app.example/store/developer",
            "HELP_PREF_BSS_WEBSITE" to "${Intent.ACTION_VIEW} https://app.example/",
            "HELP_PREF_TUTORIAL" to "com.dorrovel.fontsize.tutorial.TutorialActivity",
            "HELP_PREF_SEND_FEEDBACK" to "${Intent.ACTION_SENDTO} mailto:feedback@app.example",
            "HELP_PREF_VISIT_IN_PLAY_STORE" to "${Intent.ACTION_VIEW} $store",
            "HELP_PREF_SHARE_APP" to "${Intent.ACTION_SEND} text/plain",
            "HELP_PREF_PRIVACY_POLICY" to "${Intent.ACTION_VIEW} https://app.example/privacy.html",
            "HELP_PREF_DISCLAIMER" to DisclaimerActivity::class.java.name,
        )) assertEquals(key, want, summary(click(key)))
    }

    @Test
    fun linkThatNothingTakes_showsToast() {
        // With activity checking on, Robolectric rejects intents that nothing resolves. The
        // website link then finds no handler, and the screen shows the about_no_app toast.
        shadowOf(app).checkActivities(true)
        fragment.findPreference<Preference>("HELP_PREF_BSS_WEBSITE")!!.performClick()
        assertEquals(about.getString(R.string.about_no_app), ShadowToast.getTextOfLatestToast())
    }

    /** Opens the screen an About entry starts, as the system would. */
    private fun <T : Activity> open(key: String): T {
        fragment.findPreference<Preference>(key)!!.performClick()
        return next(about)
    }

    private fun AppCompatActivity.assertTitle(title: String) {
        assertEquals(title, supportActionBar!!.title)
        // The action bar title and the window's accessibility pane title must both equal the
        // screen name.
        assertEquals(title, ViewCompat.getAccessibilityPaneTitle(window.decorView))
    }

    /**
     * Clicks the view inside this activity and reduces the intent it queued to a summary string.
     */
    private fun AppCompatActivity.tap(id: Int) = summary(findViewById<View>(id).run { performClick(); shadowOf(this@tap).nextStartedActivity })

    /**
     * Returns the visibility of each view in the order given, for comparison with a list of View
     * constants.
     */
    private fun AppCompatActivity.visibility(vararg ids: Int) = ids.map { findViewById<View>(it).visibility }

    @Test
    fun infoScreens_titlesHiddenParagraphsAndLinks() {
        val mail = "${Intent.ACTION_SENDTO} mailto:feedback@app.example"
        open<AppCompatActivity>("HELP_PREF_MANUAL").run {
            assertTitle("Manual")
            assertEquals(mail, tap(R.id.tvFeedbackMailLink))
        }
        open<AppCompatActivity>("HELP_PREF_DISCLAIMER").run {
            assertTitle("Disclaimer")
            // Only paragraphs 2 and 4 are shown on this screen; 1 and 3 are GONE.
            assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE),
                visibility(R.id.tvDisclaimer1, R.id.tvDisclaimer2, R.id.tvDisclaimer3, R.id.tvDisclaimer4))
            assertEquals(mail, tap(R.id.tvFeedbackMailLink))
        }
        open<AppCompatActivity>("HELP_PREF_OPEN_SOURCE").run {
            assertTitle("Open-source licences")
            // Only the first licence text is visible; the whole second licence block is GONE.
            assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE),
                visibility(R.id.tvTextLic1, R.id.tvHeaderLic2, R.id.tvCopyRightLic2, R.id.tvTextLic2))
            assertEquals("${Intent.ACTION_VIEW} https://app.example/licenses.html", tap(R.id.btMoreLicenses))
        }
    }

    @Test
    fun tutorialEntryOpensTheTutorialPage() {
        val tutorial = open<TutorialActivity>("HELP_PREF_TUTORIAL")
        // The tutorial page is added to the pager asynchronously, so the test polls until its text
        // is on screen.
        waitFor { tutorial.findViewById<View>(R.id.tvTutorialText)?.isShown == true }
        assertEquals(1, tutorial.binding.vpFragmentHolder.adapter!!.itemCount)
        // The indicator's dot count is read through reflection; one page must give exactly one
        // dot.
        assertEquals(1, ReflectionHelpers.callInstanceMethod<Int>(tutorial.binding.indicator, "getDotCount"))
    }
}
