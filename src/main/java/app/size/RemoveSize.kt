package app.size

import app.model.SizeTiming

class RemoveSize(
    private val holder: SettingsViewModel,
    private val size: SizeTiming
) {
    suspend operator fun invoke() {
        // This deletes the row with the given SizeTiming's id and suspends until it is gone.
        DeleteSizeById(holder, size.id)()
    }
}
