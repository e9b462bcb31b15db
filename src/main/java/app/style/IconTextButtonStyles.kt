package app.style

import android.content.Context
import android.graphics.drawable.Drawable
import drawables.ButtonBackgrounds

/** Backgrounds of the icon-and-label buttons (IconTextButton) in lists. */
object IconTextButtonStyles {

    /** The outlined action button background; color, when given, is its outline colour. */
    @JvmStatic
    fun getBackground(context: Context, color: Int?): Drawable = ButtonBackgrounds.create(context, color)
}
