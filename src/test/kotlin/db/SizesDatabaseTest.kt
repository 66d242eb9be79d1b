/*
 * Robolectric tests for the size table behind the main screen. They use the application's
 * repository wrapped in a SettingsViewModel, and apply each use case by invoking it. Results are
 * read through ObserveSizes, whose int picks the order. The app seeds five sizes asynchronously on
 * first creation, so every test waits for five rows before changing anything. Reads are bounded by
 * a 10-second timeout, so a flow that never emits fails instead of hanging.
 */
package db

import app.di.SizeSaver
import app.model.SizeTiming
import app.size.DeleteAllSizes
import app.size.DeleteSizeById
import app.size.InsertDefaultSize
import app.size.InsertSize
import app.size.ObserveSizes
import app.size.RemoveSize
import app.size.SettingsViewModel
import app.size.UpdateSizes
import com.dorrovel.fontsize.FontSizeApplication
import com.dorrovel.fontsize.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import main.AppLazyInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SizesDatabaseTest {
    private val app = RuntimeEnvironment.getApplication() as FontSizeApplication
    private val holder = SettingsViewModel(app.repository)

    /**
     * Option 2 orders by id; only the first emission is taken, which reflects the table at that
     * moment.
     */
    private fun rows(option: Int = 2, vm: SettingsViewModel = holder) =
        runBlocking { withTimeout(10_000) { ObserveSizes()(vm, option).first() } }

    /** The app as it starts: waits until the database has been created and seeded. */
    private fun started() =
        runBlocking { withTimeout(10_000) { ObserveSizes()(holder, 2).first { it.size == 5 } } }

    private fun run(block: suspend () -> Unit) = runBlocking { block() }

    @Test
    fun freshInstallIsSeededOnce() {
        // Seeding gives ids 1 to 5 with scales 85, 100, 120, 135 and 150, all with status 0.
        assertEquals((1L..5L).zip(listOf(85, 100, 120, 135, 150)) { id, s -> SizeTiming(id, s, 0) }, started())
        run { DeleteSizeById(holder, 3)() }
        // Opened again, the database is not created anew, so nothing is seeded.
        val reopened = SettingsViewModel(SizeSaver((AppLazyInitializer(app, 0).invoke() as AppDatabase).getSizeDao()))
        rows(vm = reopened)
        // The field's type is internal to kotlinx.coroutines, so Kotlin reads it by reflection.
        val scope = FontSizeApplication::class.java.getField("scope").get(app) as CoroutineScope
        // Joining every child job of the app's scope lets any work started by the open finish
        // before the check.
        run { scope.coroutineContext.job.children.forEach { it.join() } }
        // Id 3 stays deleted, so opening again did not seed.
        assertEquals(listOf(1L, 2L, 4L, 5L), rows(vm = reopened).map { it.id })
    }

    @Test
    fun insertSizeAddsWithIdZeroAndReplacesAGivenId() {
        started()
        // Id 0 lets SQLite assign the next id, 6, so the row goes to the end.
        run { InsertSize(holder, SizeTiming(scale = 110))() }
        // A given existing id replaces that row: id 2 becomes scale 105 with status 1.
        run { InsertSize(holder, SizeTiming(id = 2, scale = 105, status = 1))() }
        assertEquals(listOf(85, 105, 120, 135, 150, 110), rows().map { it.scale })
        assertEquals(SizeTiming(2, 105, 1), rows()[1])
        assertEquals(6L, rows().last().id)
    }

    @Test
    fun insertDefaultSizeAddsTheDefaults() {
        started()
        run { InsertDefaultSize(holder)() }
        // The default row is scale 100 with status 0 and takes id 6.
        assertEquals(SizeTiming(6, 100, 0), rows().last())
    }

    @Test
    fun removeSizeDeletesTheGivenSize() {
        started()
        run { RemoveSize(holder, SizeTiming(id = 4, scale = 135))() }
        assertEquals(listOf(85, 100, 120, 150), rows().map { it.scale })
    }

    @Test
    fun deleteSizeByIdRemovesThatId() {
        started()
        run { DeleteSizeById(holder, 2)() }
        assertEquals(listOf(1L, 3L, 4L, 5L), rows().map { it.id })
    }

    @Test
    fun deleteAllSizesAndUpdateSizesEmptyTheList() {
        started()
        run { DeleteAllSizes(holder)() }
        assertEquals(emptyList<SizeTiming>(), rows())
        run { InsertSize(holder, SizeTiming(scale = 90))() }
        run { UpdateSizes(holder)() }
        // After UpdateSizes the table is empty again, including the 90 row inserted after
        // DeleteAllSizes.
        assertEquals(emptyList<SizeTiming>(), rows())
    }

    @Test
    fun observeSizesOrdersBySmallestLargestOrId() {
        started()
        run { InsertSize(holder, SizeTiming(scale = 90))() }
        // Option 0 sorts by scale ascending and option 1 descending. Option 2 keeps id order, so
        // 90 (id 6) comes last.
        assertEquals(listOf(85, 90, 100, 120, 135, 150), rows(0).map { it.scale })
        assertEquals(listOf(150, 135, 120, 100, 90, 85), rows(1).map { it.scale })
        assertEquals(listOf(85, 100, 120, 135, 150, 90), rows(2).map { it.scale })
    }

    @Test
    fun observeSizesEmitsAgainAfterAChange() = runBlocking {
        started()
        val emissions = Channel<List<SizeTiming>>(Channel.UNLIMITED)
        // Collecting on Default keeps the runBlocking thread free. The unlimited channel means
        // send never suspends the collector.
        val collector = launch(Dispatchers.Default) { ObserveSizes()(holder, 0).collect { emissions.send(it) } }
        withTimeout(10_000) {
            assertEquals(5, emissions.receive().size)
            DeleteSizeById(holder, 1)()
            // Intermediate emissions may repeat five rows, so the test reads until the one with
            // four rows arrives.
            while (emissions.receive().size != 4) Unit
        }
        // runBlocking waits for its children, so the endless collector must be cancelled before
        // the test can finish.
        collector.cancel()
    }
}
