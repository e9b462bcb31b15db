package app.ranges

/** Where a row of a sectioned list is: its section, and its position within that section. */
data class ItemLocation(
    @JvmField val section: Int,
    @JvmField val position: Int,
)
