/*
 * Inserts a SizeTiming built from its default constructor values through the concrete DAO's
 * insert.
 */
package app.size

import app.data.SizeDao_Impl
import app.model.SizeTiming

class InsertDefaultSize(
    private val holder: SettingsViewModel
) {
    suspend operator fun invoke() {
        (holder.sizeSaver.sizeDao as SizeDao_Impl).insert(SizeTiming())
    }
}
