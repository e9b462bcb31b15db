// The rows' outlined button background, as the screens' share and call buttons have it (ButtonBackgrounds).
package app.drawables

import android.content.Context
import android.graphics.drawable.StateListDrawable
import drawables.ButtonBackgrounds

object ButtonBackground {
    /** A rounded outlined button background; color is the outline's colour, null keeps the brand colour. */
    @JvmStatic
    fun create(context: Context, color: Int?): StateListDrawable = ButtonBackgrounds.create(context, color)
}
