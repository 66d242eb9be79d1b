/*
 * Exercises the onboarding screen under Robolectric: its three-page pager and dot indicator, the
 * consent button on the last page, the privacy-policy button and back. Consent lands in a privacy
 * preferences file and is answered by starting the main activity again with CLEAR_TOP. The pager
 * adapters are checked page by position, and the fragments' view binding is checked with an
 * inflater that yields too few views.
 */
package onboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrovel.fontsize.adfree.R
import com.dorrovel.fontsize.view.onboarding.OnBoardingActivity
import onboarding.OnBoardingLastFragment
import onboarding.OnBoardingPage1Fragment
import onboarding.OnBoardingPage2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {

    /**
     * Runs everything queued on the main looper, so page changes and fragment creation settle
     * before views are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads the indicator's dot count through reflection by its getter name, as the indicator's
     * type is not referenced here.
     */
    private fun dots(indicator: View): Int = ReflectionHelpers.callInstanceMethod(indicator, "getDotCount")

    @Test
    fun onboardingPagesConsentPrivacyLinkAndBack() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        idle()
        // Three pages, and the indicator shows one dot per page.
        assertEquals(3, activity.binding.vpFragmentHolder.adapter!!.itemCount)
        assertEquals(3, dots(activity.binding.indicator))
        assertTrue(activity.findViewById<View>(R.id.tvIntro2).isShown)

        // Jumps straight to index 2 without smooth scrolling; idle() then lets the last page's
        // fragment be created so its button can be found.
        activity.binding.vpFragmentHolder.setCurrentItem(2, false)
        idle()
        activity.findViewById<View>(R.id.btAgreeAndStart).performClick()
        val prefs = activity.getSharedPreferences("com.dorrovel.fontsize.adfree.privacy", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("pref_consent", false))
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, restart.action)
        assertEquals("com.dorrovel.fontsize.MainActivity", restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        val privacy = activity.findViewById<View>(R.id.btPrivacyPolicy)
        // The first click opens the policy through ACTION_VIEW, recorded as a started activity.
        privacy.performClick()
        val browse = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals(Uri.parse("https://app.example/privacy.html"), browse.data)
        // With checkActivities(true), an intent nothing resolves throws, so the second click finds
        // no browser and shows the error toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        privacy.performClick()
        assertEquals(activity.getString(R.string.error_on_open_privacy_policy_link), ShadowToast.getTextOfLatestToast())

        activity.onBackPressed()
        // Back here leaves the activity running.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun pagesByPositionAndPageCount() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // The inner adapter maps 0 and 1 to the two intro pages, and both 2 and 3 to the last
        // page.
        val adapter = activity.OnBoardingPagerAdapter(activity)
        assertEquals(
            listOf(OnBoardingPage1Fragment::class.java, OnBoardingPage2Fragment::class.java,
                OnBoardingLastFragment::class.java, OnBoardingLastFragment::class.java),
            (0..3).map { adapter.createFragment(it).javaClass })
        // The separate onboarding.OnBoardingPagerAdapter takes the activity twice and also counts
        // three pages.
        val older = onboarding.OnBoardingPagerAdapter(activity, activity)
        assertEquals(3, older.itemCount)
        assertEquals(OnBoardingLastFragment::class.java, older.createFragment(2).javaClass)
    }

    @Test
    fun fragmentsNameTheFirstMissingView() {
        val context: Context = RuntimeEnvironment.getApplication()
        // an inflater whose layout holds only an ivIcon image
        val inflater = object : LayoutInflater(context) {
            // Returning itself keeps this inflater in use when a fragment clones it for another
            // context.
            override fun cloneInContext(newContext: Context) = this
            override fun inflate(resource: Int, root: ViewGroup?, attachToRoot: Boolean): View =
                ConstraintLayout(context).apply { addView(ImageView(context).apply { id = R.id.ivIcon }) }
        }
        // Gives the NullPointerException message from a failed view binding, or null when the view
        // is created.
        fun message(create: () -> View?) = try { create(); null } catch (e: NullPointerException) { e.message }
        // The layout holds only ivIcon, so each fragment's binding fails on a view it needs and
        // names it as package:id/name.
        assertEquals("Missing required view with ID: com.dorrovel.fontsize.adfree:id/scrollViewOnBoard1",
            message { OnBoardingPage1Fragment().onCreateView(inflater, null, null) })
        assertEquals("Missing required view with ID: com.dorrovel.fontsize.adfree:id/btAgreeAndStart",
            message { OnBoardingLastFragment().onCreateView(inflater, null, null) })
    }
}
