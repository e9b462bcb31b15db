package app.imagepicker

/**
 * Four edge sizes in pixels (a view's own padding or margins before insets are added).
 */
data class Spacing(val left: Int, val top: Int, val right: Int, val bottom: Int)
