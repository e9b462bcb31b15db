package app.imagepicker

/**
 * Four edge sizes of a view (margins or paddings) in pixels, as they were before insets were
 * applied: the same thing as Spacing, which the inset listeners take.
 */
typealias InsetsValues = Spacing
