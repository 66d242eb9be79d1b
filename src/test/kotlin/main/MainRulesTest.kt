/*
 * Robolectric tests for the rules the main list rests on. They cover the two ItemDiffCallback
 * modes, the status mark on each size equal to the active one, and ViewModelFactory. The factory
 * can be built from a repository or from initializers, and the tests check both what it makes and
 * what it rejects. The mark test observes the view model's LiveData and pumps the main looper, so
 * that database emissions reach the mapped list.
 */
package main

import android.os.Looper
import androidx.lifecycle.ViewModel
import app.di.ItemDiffCallback
import app.di.SizeSaver
import app.model.SizeTiming
import app.size.InsertSize
import app.size.SettingsViewModel
import app.viewmodel.MutableCreationExtras
import app.viewmodel.ViewModelFactory
import app.viewmodel.ViewModelInitializer
import com.dorrovel.fontsize.FontSizeApplication
import kotlinx.coroutines.runBlocking
import model.FontSizeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules the main screen rests on: diff modes, status marking, the view-model factory. */
@RunWith(RobolectricTestRunner::class)
class MainRulesTest {
    private val repository = (RuntimeEnvironment.getApplication() as FontSizeApplication).repository
    private val item = FontSizeItem(1, 120, 0)

    @Test
    fun gridItemsAreTheSameWhenIdsMatchTheirContentsWhenEqual() {
        // Mode 0: items are the same when ids match; contents are the same only when every field
        // is equal.
        val grid = ItemDiffCallback(0)
        // A size that keeps its id but changes its status is the same item, rebound in place.
        assertTrue(grid.areItemsTheSame(item, item.copy(status = 1)))
        assertFalse(grid.areContentsTheSame(item, item.copy(status = 1)))
        assertFalse(grid.areItemsTheSame(item, item.copy(id = 2)))
        assertTrue(grid.areContentsTheSame(item, item.copy()))
    }

    @Test
    fun listItemsAreTheSameBySizeTheirContentsOnlyAsOneInstance() {
        // Mode 1: items are the same when sizePercent matches, even if id and status differ.
        val list = ItemDiffCallback(1)
        assertTrue(list.areItemsTheSame(item, FontSizeItem(2, 120, 1)))
        assertFalse(list.areItemsTheSame(item, item.copy(sizePercent = 125)))
        assertTrue(list.areContentsTheSame(item, item))
        // Here contents match only for the identical instance; an equal copy counts as changed.
        assertFalse(list.areContentsTheSame(item, item.copy()))
    }

    @Test
    fun everySizeEqualToTheActiveOneIsMarked() {
        // Active size 120 with id order, so the marked rows can be read off by position.
        val model = SettingsViewModel(repository).apply { activeSize = 120; sortMode.value = 2 }
        // observeForever keeps the LiveData active; without an observer it would not load.
        val sizes = model.sizeData.value.apply { observeForever {} }
        // Polls up to 300 rounds, idling the main looper and sleeping 10 ms, until the list has n
        // rows.
        val count = { n: Int -> repeat(300) { if (sizes.value?.size != n) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(10) } } }
        count(5)
        runBlocking { InsertSize(model, SizeTiming(scale = 120))() }
        count(6)
        // Both the seeded 120 (third row) and the new 120 (sixth row) get status 1; the other rows
        // keep 0.
        assertEquals(listOf(0, 0, 1, 0, 0, 1), sizes.value!!.map { it.status })
        assertEquals(120, model.scalePercent)
    }

    @Test
    fun theFactoryMakesTheModelFromTheRepositoryOrFromExtras() {
        val byRepository = ViewModelFactory(repository)
        assertTrue(byRepository.create(SettingsViewModel::class.java) is SettingsViewModel)
        // Given extras, the repository-based factory still returns a SettingsViewModel, even for
        // the ViewModel base class.
        assertTrue(byRepository.create(ViewModel::class.java, MutableCreationExtras(0)) is SettingsViewModel)
        // Extras keyed by the SizeSaver class carry the repository to the initializer.
        val extras = MutableCreationExtras(0).apply { map[SizeSaver::class.java] = repository }
        val byInitializers = ViewModelFactory(arrayOf(ViewModelInitializer(SettingsViewModel::class.java)))
        // The created model's sizeSaver is the repository taken from those extras.
        assertEquals(repository, (byInitializers.create(SettingsViewModel::class.java, MutableCreationExtras(extras)) as SettingsViewModel).sizeSaver)
    }

    @Test
    fun theFactoryRejectsWhatItCannotMake() {
        class Other : ViewModel()
        val byRepository = ViewModelFactory(repository)
        // The repository-based factory rejects any class other than SettingsViewModel with this
        // message.
        assertEquals("Unknown ViewModel class", assertThrows(IllegalArgumentException::class.java) { byRepository.create(Other::class.java) }.message)
        val byInitializers = ViewModelFactory(arrayOf(ViewModelInitializer(SettingsViewModel::class.java)))
        // The initializer-based factory needs extras; the one-argument create throws.
        assertThrows(UnsupportedOperationException::class.java) { byInitializers.create(SettingsViewModel::class.java) }
        val extras = MutableCreationExtras(0).apply { map[SizeSaver::class.java] = repository }
        // An unlisted class, or extras without a SizeSaver, both give the no-initializer message.
        for ((wanted, given) in listOf(Other::class.java to extras, SettingsViewModel::class.java to MutableCreationExtras(0))) {
            val e = assertThrows(IllegalArgumentException::class.java) { byInitializers.create(wanted, given) }
            assertEquals("No initializer set for given class " + wanted.name, e.message)
        }
    }
}
