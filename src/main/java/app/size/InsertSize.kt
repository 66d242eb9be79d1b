/*
 * Passes the given SizeTiming to sizeSaver.saveSize and suspends until it returns.
 */
package app.size

import app.model.SizeTiming

class InsertSize(
    private val holder: SettingsViewModel,
    private val size: SizeTiming
) {
    suspend operator fun invoke() {
        holder.sizeSaver.saveSize(size)
    }
}
