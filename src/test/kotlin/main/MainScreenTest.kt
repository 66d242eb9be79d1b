package main

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.ListItemViewHolder
import com.dorrovel.fontsize.MainActivity
import com.dorrovel.fontsize.adfree.R
import model.FontSizeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

private const val ACTIVE = 0xFF2E7D32.toInt()
private const val INACTIVE = 0xFF616161.toInt()

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun consent() {
        app.getSharedPreferences("com.dorrovel.fontsize.adfree.privacy", Context.MODE_PRIVATE)
            .edit().putBoolean("pref_consent", true).commit()
    }

    private fun start() = Robolectric.buildActivity(
        MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
    ).setup()

    private fun waitFor(check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    private fun MainActivity.list(): RecyclerView = findViewById(R.id.recyclerview)

    /** The shown sizes, once there are [count]. */
    @Suppress("UNCHECKED_CAST")
    private fun MainActivity.sizes(count: Int = 5): List<FontSizeItem> {
        val adapter = list().adapter as ListAdapter<FontSizeItem, *>
        waitFor { adapter.itemCount == count }
        return adapter.currentList
    }

    private fun MainActivity.holder(position: Int): RecyclerView.ViewHolder {
        list().scrollToPosition(position)
        waitFor { list().findViewHolderForAdapterPosition(position) != null }
        return list().findViewHolderForAdapterPosition(position)!!
    }

    private fun View.text() = (this as TextView).text.toString()
    private fun View.colour() = (background as GradientDrawable).color!!.defaultColor

    @Test
    fun j3ListShowsSeededSizesWithPreviewsAndTheActiveOne() {
        val activity = start().get()
        assertEquals(listOf(85, 100, 120, 135, 150), activity.sizes().map { it.sizePercent })
        val holder = activity.holder(4) as ListItemViewHolder
        val sp = activity.resources.displayMetrics.scaledDensity
        val previews = listOf(holder.binding.smallText, holder.binding.mediumText, holder.binding.largeText)
        assertEquals(listOf(21f, 27f, 33f), previews.map { it.textSize / sp })
        assertEquals("150%" to INACTIVE, holder.binding.button.text() to holder.binding.button.colour())
        val active = activity.holder(1).itemView.findViewById<View>(R.id.button)
        assertEquals("100%" to ACTIVE, active.text() to active.colour())
    }
}
