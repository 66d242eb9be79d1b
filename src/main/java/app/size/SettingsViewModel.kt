/*
 * Holds the size screen's shared state: the active size, the dialog unit, the sort mode and the
 * sorted list of saved sizes. The list comes from a flow collected for the current sort mode. Each
 * entry is marked against the active size as it arrives.
 */
package app.size

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.SizeSaver
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import model.FontSizeItem

class SettingsViewModel(val sizeSaver: SizeSaver) : ViewModel() {

    /** The active size in percent; the list's previews are scaled by it too (scalePercent). */
    var activeSize = 100
        set(value) {
            field = value
            scalePercent = value
        }

    @JvmField
    var scalePercent = 100

    /** The size dialog's unit: 0 percent, 1 multiplier. */
    var unit = 0

    /** 0 smallest first, 1 largest first, 2 in order added. */
    val sortMode = MutableLiveData<Int>()

    val isKeyboardRequested = MutableLiveData<Pair<Int, Boolean>>()

    private var sizeJob: Job? = null

    /** The saved sizes in the current sort order, the active one with status 1. */
    @JvmField
    val sizeData: Lazy<LiveData<List<FontSizeItem>>> = lazy {
        Transformations.switchMap(sortMode) { mode ->
            val sizes = MutableLiveData<List<FontSizeItem>>()
            // Only one collection runs at a time: a new sort mode cancels the previous job, so an
            // old mode's lists can't overwrite the new one.
            sizeJob?.cancel()
            sizeJob = viewModelScope.launch {
                // Status is set when a list arrives: with activeSize 120, scales 100 and 120 map
                // to 0 and 1. Changing activeSize alone leaves a list already sent unchanged.
                ObserveSizes()(this@SettingsViewModel, mode).collect { list ->
                    sizes.value = list.map { FontSizeItem(it.id, it.scale, if (it.scale == activeSize) 1 else 0) }
                }
            }
            sizes
        }
    }

    suspend fun deleteAllSizes() = DeleteAllSizes(this)()
}
