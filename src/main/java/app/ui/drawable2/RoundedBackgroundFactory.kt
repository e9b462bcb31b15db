/*
 * Builds a rectangular background whose fill colour follows view state, taking two colours from
 * the theme palette, and returns it wrapped in a state-list drawable.
 */
package app.ui.drawable2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import ui.colors.StateListBuilder
import ui.colors.ThemeResources
import app.core.BaseHandler

object RoundedBackgroundFactory {
    @JvmStatic
    fun createBackground(ctx: Context, radii: FloatArray?): Drawable {
        val drawable = GradientDrawable()
        drawable.setShape(GradientDrawable.RECTANGLE)
        val colorBuilder = StateListBuilder(0)
        val palette = ThemeResources.palette
        // The two colour entries are added in order: palette colour 4 with a false flag, then
        // colour 2 with no flags. Because a state list uses the first entry that matches, this
        // order decides which colour wins.
        BaseHandler.addStateEntry(colorBuilder, palette.resolve(ctx).colors().color(4), false, null, null, 252)
        val palette2 = ThemeResources.palette
        BaseHandler.addStateEntry(colorBuilder, palette2.resolve(ctx).colors().color(2), null, null, null, 254)
        val colors = colorBuilder.buildResult() as ColorStateList
        drawable.setColor(colors)
        // When radii is null the rectangle keeps square corners.
        if (radii != null) {
            drawable.setCornerRadii(radii)
        }
        // The shaped drawable is wrapped in a second builder, so callers receive the built
        // state-list result rather than the GradientDrawable itself.
        val drawableBuilder = StateListBuilder(1)
        BaseHandler.addStateEntry(drawableBuilder, drawable, null, null, null, 254)
        return drawableBuilder.buildResult() as Drawable
    }
}
