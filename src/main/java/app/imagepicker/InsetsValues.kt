package app.imagepicker

/**
 * Four edge sizes of a view (margins or paddings) in pixels, as they were before insets were
 * applied.
 */
data class InsetsValues(val left: Int, val top: Int, val right: Int, val bottom: Int)
