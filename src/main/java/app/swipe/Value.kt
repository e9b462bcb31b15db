package app.swipe

/**
 * A place in a sectioned list: the section and the position inside it (position -1 means none).
 */
data class Value(
    @JvmField val section: Int,
    @JvmField val position: Int,
)
