// The map's pickup and drop-off pin icons, drawn as the route pins of the booking rows (pickup in the origin colour, drop-off in the destination colour).
package app.maps

import android.content.Context
import android.graphics.drawable.Drawable
import app.icons.IconDrawables
import app.icons.PinStyle
import drawables.IconColor

object MarkerIcons {
    @JvmStatic
    fun create(style: PinStyle, context: Context, sizeRes: Int): Drawable = IconDrawables.create(
        when (style) {
            PinStyle.PICKUP -> IconColor.PRIMARY
            PinStyle.DROPOFF -> IconColor.SECONDARY
        },
        context,
        sizeRes,
    )
}
