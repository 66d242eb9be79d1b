/*
 * Opens the size dialogs the way the main screen does: through the floating button, a long click
 * on a size, the delete-all item and FragmentCallback.openSizeDialog. The tests then check the
 * arguments, labels, seek bar and buttons. The edit dialog carries its target id, scale and unit
 * as bt, scale and unit, with id 0 for a new size. The bar's progress is the scale minus 65, the
 * range ends are 65 and 250, and the plus and minus buttons step by one without passing them. Each
 * dialog casts its host to a listener interface, so a host lacking it fails when the dialog is
 * shown.
 */
package main

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_NEUTRAL
import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import action.FragmentCallback
import app.dialog.ClearDbDialogFragment
import app.dialog.EditFontSizeDialogFragment
import app.dialog.EditFontSizeDialogFragment.formatScale
import app.dialog.WriteSettingsDialogFragment
import com.dorrovel.fontsize.MainActivity
import com.dorrovel.fontsize.adfree.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The size dialogs as the main screen opens them, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class SizeDialogsTest : MainScreen() {
    private fun MainActivity.sizeDialog() = dialog<EditFontSizeDialogFragment>("editFontSize")
    /**
     * Joins the arguments as "bt scale unit", e.g. "3 120 0" for the third seeded size shown in
     * percent.
     */
    private fun DialogFragment.args() = requireArguments().run { "${getLong("bt")} ${getInt("scale")} ${getInt("unit")}" }
    /**
     * Views are looked up in the dialog's window; the !! throws if the fragment has no dialog yet.
     */
    private fun DialogFragment.view(id: Int): View = dialog!!.findViewById(id)
    /**
     * The current, start and end labels, in that order.
     */
    private fun DialogFragment.labels() = listOf(R.id.tvScale, R.id.tvScaleStart, R.id.tvScaleEnd).map { view(it).text() }

    @Test
    fun j7TheFloatingButtonAddsASize() {
        // The unit is stored as the string "1", which selects the times format and arrives in the
        // dialog as unit 1.
        prefs.edit().putString("KEY_PREF_UNIT", "1").commit()
        val activity = start()
        waitFor { activity.findViewById<View>(R.id.fab).isEnabled }
        activity.findViewById<View>(R.id.fab).performClick()
        val dialog = activity.sizeDialog()
        // A new size gets id 0 and starts at 100.
        assertEquals("0 100 1", dialog.args())
        // Worked: 100 shows as 1.0x, and the ends 65 and 250 show as 0.65x and 2.5x.
        assertEquals(listOf("1.0x", "0.65x", "2.5x"), dialog.labels())
        (dialog.view(R.id.seekBar) as SeekBar).progress = 45
        // Progress 45 plus the offset 65 is 110, shown as 1.1x.
        assertEquals("1.1x", dialog.view(R.id.tvScale).text())
        dialog.press(BUTTON_POSITIVE)
        // Positive saves 110, which joins the ascending list between 100 and 120.
        assertEquals(listOf(85, 100, 110, 120, 135, 150), activity.sizes(6))
    }

    @Test
    fun j8ASizesDialogEditsDeletesAndCancels() {
        val activity = start()
        // A long click on position 2 edits the seeded 120, which carries id 3.
        activity.button(2).performLongClick()
        var dialog = activity.sizeDialog()
        assertEquals("3 120 0", dialog.args())
        assertEquals(listOf("120%", "65%", "250%"), dialog.labels())
        dialog.view(R.id.btPlus).performClick()
        dialog.view(R.id.btPlus).performClick()
        dialog.view(R.id.btMinus).performClick()
        // Two plus and one minus give 120 + 1 + 1 − 1 = 121.
        assertEquals("121%", dialog.view(R.id.tvScale).text())
        dialog.press(BUTTON_POSITIVE)
        // Positive replaces 120 by 121 in place, so the list keeps five sizes.
        waitFor { activity.sizes() == listOf(85, 100, 121, 135, 150) }

        activity.button(2).performLongClick()
        // Neutral deletes the edited size, leaving four.
        activity.sizeDialog().press(BUTTON_NEUTRAL)
        assertEquals(listOf(85, 100, 135, 150), activity.sizes(4))

        activity.button(0).performLongClick()
        dialog = activity.sizeDialog()
        // Negative only closes the dialog, so the list stays unchanged.
        dialog.press(BUTTON_NEGATIVE)
        waitFor { activity.supportFragmentManager.findFragmentByTag("editFontSize") == null }
        assertEquals(listOf(85, 100, 135, 150), activity.sizes(4))
    }

    @Test
    fun j9DeleteAllAsksFirst() {
        val activity = start()
        activity.choose(R.id.action_delete_all)
        // Negative keeps all five sizes; the later positive press clears them.
        activity.dialog<ClearDbDialogFragment>("clearDb").press(BUTTON_NEGATIVE)
        waitFor { activity.supportFragmentManager.findFragmentByTag("clearDb") == null }
        assertEquals(5, activity.sizes().size)
        activity.choose(R.id.action_delete_all)
        activity.dialog<ClearDbDialogFragment>("clearDb").press(BUTTON_POSITIVE)
        activity.sizes(0)
    }

    @Test
    fun scalesShowInPercentOrTimes() {
        // Unit 0 gives percent, and unit 1 gives the scale over 100 with an x: 150 becomes 150% or
        // 1.5x, and 65 becomes 65% or 0.65x.
        assertEquals(listOf("150%", "1.5x", "65%", "0.65x"), listOf(formatScale(150, 0), formatScale(150, 1), formatScale(65, 0), formatScale(65, 1)))
    }

    @Test
    fun theBarIsOffsetBy65AndItsStepsStopAtBothEnds() {
        val activity = start()
        // Each case opens the dialog at one end and presses the step that would leave it: minus at
        // 65, plus at 250. Ids 1 and 5 are the first and last seeded sizes, so saving turns 85
        // into 65 and 150 into 250.
        for ((bt, scale, step) in listOf(Triple(1L, 65, R.id.btMinus), Triple(5L, 250, R.id.btPlus))) {
            FragmentCallback.openSizeDialog(activity, bt, scale, 0)
            val dialog = activity.sizeDialog()
            val bar = dialog.view(R.id.seekBar) as SeekBar
            // Progress is the scale minus 65: 0 at 65 and 185 at 250.
            assertEquals(scale - 65, bar.progress)
            dialog.view(step).performClick()
            assertEquals(listOf(scale - 65, "$scale%"), listOf(bar.progress, dialog.view(R.id.tvScale).text()))
            dialog.press(BUTTON_POSITIVE)
            // Waiting until the dialog has gone keeps the next look-up by the same tag from
            // finding the old fragment.
            waitFor { activity.supportFragmentManager.findFragmentByTag("editFontSize") == null }
        }
        waitFor { activity.sizes() == listOf(65, 100, 120, 135, 250) }
    }

    @Test
    fun theDialogsNameTheListenerTheirHostLacks() {
        // A plain FragmentActivity is no AppCompat host: left open, it reaches no later test.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Each dialog's cast fails with the message "<host> must implement <Listener>". That
        // happens only when the transaction runs, which is why executePendingTransactions sits
        // inside the lambda.
        for ((dialog, listener) in listOf(EditFontSizeDialogFragment() to "NewScaleListener",
                ClearDbDialogFragment() to "ClearDbDialogListener", WriteSettingsDialogFragment() to "PermissionAgreeListener")) {
            val e = assertThrows(ClassCastException::class.java) {
                dialog.show(host.supportFragmentManager, "d")
                host.supportFragmentManager.executePendingTransactions()
            }
            assertEquals("$host must implement $listener", e.message)
        }
    }
}
