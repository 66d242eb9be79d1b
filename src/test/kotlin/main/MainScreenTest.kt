/*
 * Drives the main screen under Robolectric from a freshly seeded app whose sizes are 85, 100, 120,
 * 135 and 150, with 100 active. The tests check what the list and grid show and how the layout and
 * sort menu items reach preferences that a later launch or resume reads back. They also check that
 * tapping a size changes the system font scale only when the write-settings app op allows it.
 * Preferences a test sets are committed before start() or launch(), so the activity finds them
 * when it comes up.
 */
package main

import android.app.AppOpsManager
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Process
import android.provider.Settings
import app.di.ButtonAdapter
import app.di.ListItemViewHolder
import app.dialog.WriteSettingsDialogFragment
import app.model.SizeTiming
import app.size.InsertSize
import com.dorrovel.fontsize.adfree.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen's jobs, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : MainScreen() {
    @Test
    fun j3ListShowsSeededSizesWithPreviewsAndTheActiveOne() {
        val activity = start()
        assertEquals(listOf(85, 100, 120, 135, 150), activity.sizes())
        val holder = activity.list().findViewHolderForAdapterPosition(0) as ListItemViewHolder
        // Dividing pixel text sizes by scaledDensity turns them back into sp, so the previews
        // compare with the percentages directly.
        val sp = activity.resources.displayMetrics.scaledDensity
        // Rounding to one decimal absorbs float error: 14 × 0.85 = 11.9, 18 × 0.85 = 15.3, 22 ×
        // 0.85 = 18.7.
        val previews = listOf(holder.binding.smallText, holder.binding.mediumText, holder.binding.largeText)
        // 85 % of 14, 18 and 22 at the scale 1.0
        assertEquals(listOf(11.9f, 15.3f, 18.7f), previews.map { Math.round(it.textSize / sp * 10) / 10f })
        // Position 0 holds 85, which is not the active size, so only position 1 (100) gets the
        // ACTIVE colour.
        assertEquals("85%" to INACTIVE, holder.binding.button.text() to holder.binding.button.colour())
        assertEquals("100%" to ACTIVE, activity.button(1).let { it.text() to it.colour() })
    }

    @Test
    fun previewsAreDividedByTheActiveScale() {
        // The system scale matches the active size 150, so the sizes stay.
        RuntimeEnvironment.setFontScale(1.5f)
        // commit() writes synchronously, so the active size 150 is already stored when start()
        // builds the activity.
        prefs.edit().putInt("pref_active_size", 150).commit()
        val activity = start()
        val holder = activity.list().findViewHolderForAdapterPosition(0) as ListItemViewHolder
        val sp = activity.resources.displayMetrics.scaledDensity
        // Worked: 85/100 × 14 = 11.9, divided by 1.5 is about 7.93 sp. Because scaledDensity here
        // also carries the 1.5 scale, the pixel size equals what 11.9 sp gives at scale 1.0.
        assertEquals(85 / 100f * 14 / 1.5f, holder.binding.smallText.textSize / sp, 0.01f)
        // Position 4 holds 150, the stored active size.
        assertEquals(ACTIVE, activity.button(4).colour())
    }

    @Test
    fun j4LayoutSwitchRelaunchesIntoTheGridAndBack() {
        val list = launch()
        val item = list.get().menu().getItem(0)
        assertEquals(app.getString(R.string.grid_view), item.title)
        assertEquals(0xFFFFE082.toInt(), (item.icon as GradientDrawable).color!!.defaultColor)
        list.get().choose(R.id.action_list_or_grid)
        // The switch restarts the app rather than swapping adapters in place, and CLEAR_TOP keeps
        // the old screen from staying beneath the new one.
        val relaunch = shadowOf(list.get()).nextStartedActivity
        // The relaunch may name its target by package or by component, so either is accepted.
        assertEquals(app.packageName, relaunch.`package` ?: relaunch.component!!.packageName)
        assertTrue(relaunch.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        // The grid flag is read only after pause, which is when it is found stored.
        list.pause()
        assertTrue(prefs.getBoolean("pref_grid_screen", false))

        // The second launch reads the stored flag and comes up as the grid, with the same sizes
        // and active size.
        val gridController = launch()
        val grid = gridController.get()
        assertTrue(grid.list().adapter is ButtonAdapter)
        assertEquals(listOf(85, 100, 120, 135, 150), grid.sizes())
        assertEquals("100%" to ACTIVE, grid.button(1).let { it.text() to it.colour() })
        val back = grid.menu().getItem(0)
        assertEquals(app.getString(R.string.list_view), back.title)
        grid.onOptionsItemSelected(back)
        gridController.pause()
        // A default of true would pass no missing key, so reading false proves the flag was
        // written back.
        assertEquals(false, prefs.getBoolean("pref_grid_screen", true))
    }

    @Test
    fun j5SortingChecksStoresAndReorders() {
        val controller = launch()
        val activity = controller.get().also { it.sizes() }
        // InsertSize is built with the activity's view model and a new SizeTiming of 110, then
        // invoked; runBlocking waits until it returns.
        runBlocking { InsertSize(activity.sizeViewModel, SizeTiming(scale = 110))() }
        // Ascending order, checked by default, puts 110 between 100 and 120.
        assertEquals(listOf(85, 100, 110, 120, 135, 150), activity.sizes(6))
        assertTrue(activity.menu().findItem(R.id.action_sort_asc).isChecked)
        assertTrue(activity.choose(R.id.action_sort_id).isChecked)
        // The id order matches insertion order here, so the later-inserted 110 moves to the end.
        // waitFor polls because the reordered list may arrive after choose() returns.
        waitFor { activity.sizes(6) == listOf(85, 100, 120, 135, 150, 110) }
        assertTrue(activity.choose(R.id.action_sort_desc).isChecked)
        waitFor { activity.sizes(6) == listOf(150, 135, 120, 110, 100, 85) }
        controller.pause()
        // Descending is stored as pref_sort 1 on pause, and on resume the menu must show it
        // checked again.
        assertEquals(1, prefs.getInt("pref_sort", 0))
        controller.resume()
        assertTrue(activity.menu().findItem(R.id.action_sort_desc).isChecked)
    }

    /**
     * Sets the WRITE_SETTINGS app op for this process's uid and package in Robolectric's
     * AppOpsManager shadow, so a test decides whether the permission reads as granted.
     */
    private fun writeSettings(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, mode)

    @Test
    fun j6TappingASizeAppliesItOnlyWithThePermission() {
        // With MODE_ERRORED the tap opens the mainPermission dialog instead of applying the size.
        writeSettings(AppOpsManager.MODE_ERRORED)
        val controller = launch()
        val activity = controller.get().also { it.sizes() }
        activity.button(2).performClick()
        activity.dialog<WriteSettingsDialogFragment>("mainPermission").dismiss()
        // Dismissing that dialog leaves the active size at 100.
        assertEquals(100, activity.sizeViewModel.activeSize)

        writeSettings(AppOpsManager.MODE_ALLOWED)
        controller.pause().resume()
        activity.button(2).performClick()
        // Position 2 holds 120, so the system font scale becomes 120 / 100 = 1.2 at once, while
        // the button colour is awaited separately.
        assertEquals(1.2f, Settings.System.getFloat(app.contentResolver, Settings.System.FONT_SCALE), 0f)
        waitFor { activity.button(2).colour() == ACTIVE }
        assertEquals(INACTIVE, activity.button(1).colour())
        controller.pause()
        // The new active size reaches preferences by the time of pause.
        assertEquals(120, prefs.getInt("pref_active_size", 0))
    }

    @Test
    fun j10AnOutsideScaleChangeDeletesTheSizes() {
        // The sizes are created at scale 1.0. After the system scale moves to 1.3, the next launch
        // is expected to show no sizes at all, as sizes(0) asks.
        start()
        RuntimeEnvironment.setFontScale(1.3f)
        launch().get().sizes(0)
    }
}
