package shapes

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import waypoints.WaypointType

/**
 * Builds the shape drawables that mark route waypoints on the map: a round pin for the pickup, a
 * square one for the drop-off.
 */
object ShapeDrawables {
    /**
     * A drawable of the waypoint's shape, sized twice the radius the dimension gives, with a
     * white outline around a fill that the caller tints.
     */
    @JvmStatic
    fun create(type: WaypointType, context: Context, radiusRes: Int): LayerDrawable {
        val radius = context.resources.getDimensionPixelSize(radiusRes)
        val size = radius * 2
        val shape = when (type) {
            WaypointType.PICKUP -> GradientDrawable.OVAL
            WaypointType.DROPOFF -> GradientDrawable.RECTANGLE
        }
        val outline = GradientDrawable().apply {
            this.shape = shape
            setColor(Color.WHITE)
            setSize(size, size)
        }
        val fill = GradientDrawable().apply {
            this.shape = shape
            setColor(Color.BLACK)
            setSize(size, size)
        }
        val inset = maxOf(1, radius / 3)
        return LayerDrawable(arrayOf(outline, fill)).apply {
            setLayerInset(1, inset, inset, inset, inset)
        }
    }
}
