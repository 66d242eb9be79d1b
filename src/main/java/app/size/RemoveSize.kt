package app.size

import app.model.SizeTiming

class RemoveSize(
    private val holder: SettingsViewModel,
    private val size: SizeTiming
) {
    suspend operator fun invoke() {
        // This calls saveSize with the given SizeTiming and suspends until it returns.
        holder.sizeSaver.saveSize(size)
    }
}
