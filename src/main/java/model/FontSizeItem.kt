package model

/**
 * One saved size as the lists show it: its row id, its percentage of the system font scale and
 * its status (1 for the active size, 0 otherwise).
 */
data class FontSizeItem(
    @JvmField val id: Long,
    @JvmField val sizePercent: Int,
    @JvmField val status: Int
)
