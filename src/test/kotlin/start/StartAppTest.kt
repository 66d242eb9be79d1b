/*
 * Every controller that open() builds is kept in started, so the test can close them all at the
 * end and the screenshots are numbered in start order. The test follows main, then onboarding,
 * then main again. The first main starts onboarding, and once consent is stored the second main
 * starts nothing further.
 */
package start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrovel.fontsize.adfree.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * The app's start, and the README's start command: the app starts as Android starts it, through the manifest's
 * launcher intent; each screen it opens is started in turn and what it shows is printed. With
 * -Drobolectric.graphicsMode=NATIVE each screen is also saved as a PNG in target/screens.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Grows by one per open(), and its size just after adding numbers the screenshot: 1 for main,
     * 2 for onboarding, 3 for main again.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @Test
    fun launcherIntentStartsMainThenOnboardingUntilConsent() {
        // The manifest's launcher intent as a home screen would use it; !! fails the test if there
        // is none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = open(launch)
        assertEquals("com.dorrovel.fontsize.MainActivity", main.javaClass.name)
        // The main activity's start of onboarding is only recorded by its shadow, so open() builds
        // it from that intent.
        val onboarding = open(shadowOf(main).nextStartedActivity)
        assertEquals("com.dorrovel.fontsize.view.onboarding.OnBoardingActivity", onboarding.javaClass.name)

        // the last page's "agree and start" stores consent and starts the app again: no onboarding now
        onboarding.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpFragmentHolder).setCurrentItem(2, false)
        idle()
        onboarding.findViewById<View>(R.id.btAgreeAndStart).performClick()
        assertEquals(true, app.getSharedPreferences("com.dorrovel.fontsize.adfree.privacy", Context.MODE_PRIVATE)
            .getBoolean("pref_consent", false))
        // Ready once the recycler view exists and has items, so the printout shows the list rather
        // than an empty screen.
        val again = open(shadowOf(onboarding).nextStartedActivity) {
            val list = it.findViewById<RecyclerView>(R.id.recyclerview)
            list != null && (list.adapter?.itemCount ?: 0) > 0
        }
        assertEquals(main.javaClass, again.javaClass)
        // No further start: with consent stored, the main activity stays.
        assertNull(shadowOf(again).nextStartedActivity)
        started.forEach { it.close() }
    }

    /**
     * Advances the main looper by 50 ms, running what falls due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Starts the intent's activity, waits until [ready], prints and saves what it shows. */
    private fun open(intent: Intent, ready: (Activity) -> Boolean = { true }): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        started += controller
        val activity = controller.get()
        // Polls at most 200 times, each pass idling 50 ms of looper time and sleeping 10 ms while
        // not ready. Once ready, the remaining passes do nothing, and after the limit it carries
        // on even if still not ready.
        repeat(200) { if (!ready(activity)) { idle(); Thread.sleep(10) } }
        // A further second of looper time lets pending layout and posted work finish before the
        // view tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val root = activity.window.decorView
        println("== screen ${type.name}: ${activity.title}")
        texts(root).forEach { println("   $it") }
        // The drawing is saved only in native graphics mode; otherwise only the texts are printed.
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // For example target/screens/2-OnBoardingActivity.png for the second screen.
            val file = File("target/screens/${started.size}-${type.simpleName}.png")
            file.parentFile!!.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   screenshot: ${file.absolutePath}")
        }
        return activity
    }

    /**
     * Collects visible, non-blank TextView texts depth first. A hidden view drops its whole
     * subtree, and buttons count too, being TextViews.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
