/*
 * A base class for screen tests. Before each test it stores privacy consent, so the app goes
 * straight to its main screen. It launches MainActivity with the launcher intent and records every
 * controller it starts, so the @After step can destroy them all. Helpers poll the main looper
 * until background work shows up. Other helpers read the size list and its buttons, drive the
 * options menu, find dialogs by tag and read a view's text or background colour.
 */
package main

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrovel.fontsize.MainActivity
import com.dorrovel.fontsize.adfree.R
import model.FontSizeItem
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Packed ARGB colours that tests compare with View.colour(). The hex literal exceeds Int's range,
 * so it is a Long, and toInt() keeps its 32 bits.
 */
internal const val ACTIVE = 0xFF2E7D32.toInt()
internal const val INACTIVE = 0xFF616161.toInt()

/** Starts the app as the launcher does, with consent stored, and reads its main screen. */
abstract class MainScreen {
    protected val app = RuntimeEnvironment.getApplication()
    // The getter fetches the default preferences file on every read.
    protected val prefs get() = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)

    @Before
    fun consent() {
        // commit() writes before the activity starts, so the consent check at launch already sees
        // true.
        app.getSharedPreferences("com.dorrovel.fontsize.adfree.privacy", Context.MODE_PRIVATE)
            .edit().putBoolean("pref_consent", true).commit()
    }

    private val started = mutableListOf<ActivityController<*>>()

    /** Destroys what a test started, so that no later test meets its activities; the theme is the system's again. */
    @After
    fun close() {
        started.forEach { it.close() }
        // The night mode is global and outlives the test, so it is set back to follow the system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    // setup() takes the activity through create, start and resume; each controller is recorded for
    // close.
    protected fun launch() = Robolectric.buildActivity(
        MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
    ).setup().also { started += it }

    // Waits for the five seeded sizes before returning, so tests start from a full list.
    protected fun start(): MainActivity = launch().get().also { it.sizes() }

    /** Starts the screen that [from] started last, as the system would. */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : Activity> next(from: Activity): T {
        // Consumes the intent the activity queued last; the class is loaded from its component
        // name, so the intent must be explicit.
        val intent = shadowOf(from).nextStartedActivity
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().also { started += it }.get()
    }

    protected fun waitFor(check: () -> Boolean) {
        repeat(300) {
            // Advances the main looper's clock 50 ms per round, then sleeps 10 ms so background
            // threads can post. After 300 rounds the test fails.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (check()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    protected fun MainActivity.list(): RecyclerView = findViewById(R.id.recyclerview)

    /** The shown sizes, once there are [count]. */
    @Suppress("UNCHECKED_CAST")
    protected fun MainActivity.sizes(count: Int = 5): List<Int> {
        val adapter = list().adapter as ListAdapter<FontSizeItem, *>
        // The list is filled asynchronously, so this waits until the adapter holds count items.
        waitFor { adapter.itemCount == count }
        return adapter.currentList.map { it.sizePercent }
    }

    protected fun MainActivity.button(position: Int): View {
        // Scrolling alone does not bind a holder; the wait lets layout run until that position has
        // one.
        list().scrollToPosition(position)
        waitFor { list().findViewHolderForAdapterPosition(position) != null }
        return list().findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.button)
    }

    // Builds a fresh menu through the activity's own onCreateOptionsMenu, so items are found by
    // id.
    protected fun MainActivity.menu() = MenuBuilder(this).also { onCreateOptionsMenu(it) }
    // Calls the selection handler directly, as a tap on the item would.
    protected fun MainActivity.choose(id: Int): MenuItem = menu().findItem(id).also { onOptionsItemSelected(it) }

    protected inline fun <reified T : DialogFragment> MainActivity.dialog(tag: String): T {
        // Waits until the dialog fragment with this tag is resumed, so its dialog exists.
        waitFor { supportFragmentManager.findFragmentByTag(tag)?.isResumed == true }
        return supportFragmentManager.findFragmentByTag(tag) as T
    }

    // which is an AlertDialog button constant, such as BUTTON_POSITIVE.
    protected fun DialogFragment.press(which: Int) {
        (dialog as AlertDialog).getButton(which).performClick()
    }

    protected fun View.text() = (this as TextView).text.toString()
    // The background must be a GradientDrawable with a colour set; its default colour is returned
    // as ARGB.
    protected fun View.colour() = (background as GradientDrawable).color!!.defaultColor
}
