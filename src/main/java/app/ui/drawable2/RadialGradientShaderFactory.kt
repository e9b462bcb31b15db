/*
 * Supplies a ShapeDrawable with a radial gradient centred in its bounds and rebuilds it on every
 * resize. The radius is the shorter side, e.g. 200x100 gives centre (100, 50) and radius 100. When
 * a side is zero or negative the radius falls back to 1, because RadialGradient rejects radii that
 * are not positive.
 */
package app.ui.drawable2

import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable

class RadialGradientShaderFactory(private val colors: IntArray, private val kind: Int) : ShapeDrawable.ShaderFactory() {

    override fun resize(width: Int, height: Int): Shader {
        return when (kind) {
            0 -> {
                val f = if (width > 0 && height > 0) minOf(width, height).toFloat() else 1.0f
                val f1 = width.toFloat() * 0.5f
                val f2 = height.toFloat() * 0.5f
                // With null positions the colours are spread evenly from the centre to the radius,
                // and CLAMP extends the outermost colour beyond it.
                val gradient = RadialGradient(f1, f2, f, colors, null, Shader.TileMode.CLAMP)
                gradient
            }
            else -> {
                val w = minOf(width, height)
                val f = if (w > 0) w.toFloat() else 1.0f
                val f2 = width.toFloat() * 0.5f
                val f1 = height.toFloat() * 0.5f
                val gradient = RadialGradient(f2, f1, f, colors, null, Shader.TileMode.CLAMP)
                gradient
            }
        }
    }
}
