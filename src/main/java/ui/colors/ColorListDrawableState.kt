package ui.colors

import android.content.Context

/**
 * Colours are resolved once at construction from the given context, in the same order as colorIds.
 */
class ColorListDrawableState(ctx: Context, vararg val colorIds: Int) {
    /** The resolved colours, one per colour id. */
    var colors: IntArray = colorIds.map { ctx.getColor(it) }.toIntArray()

    // Call this after a theme or configuration change to re-read the colours.
    fun resolveColors(ctx: Context) {
        colors = colorIds.map { ctx.getColor(it) }.toIntArray()
    }
}
