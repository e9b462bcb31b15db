package drawable

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable

/** Helpers of the drawables built in code: their corner radii and gradient fills. */
object DrawableCache {

    /** The radius, in pixels, that the dimension resource dimenId gives. */
    @JvmStatic
    fun getCornerRadius(context: Context, dimenId: Int): Float = context.resources.getDimension(dimenId)

    /** Fills a shape with a left-to-right gradient through colors, sized to the shape's bounds. */
    class ColorGradientShaderFactory(private val colors: IntArray) : ShapeDrawable.ShaderFactory() {
        override fun resize(width: Int, height: Int): Shader =
            LinearGradient(0f, 0f, width.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
    }
}
