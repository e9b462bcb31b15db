/*
 * Acts as a cache key that can also render its layered drawable into a bitmap. Equality and
 * hashing use only variant and cacheId, so two keys with different drawables but the same pair
 * count as the same image.
 */
package app.map.overlay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.LayerDrawable

class DrawableImageKey(val variant:Int, val drawable: LayerDrawable, val cacheId: String) : BitmapProvider {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DrawableImageKey

        if (variant != other.variant) return false
        if (cacheId != other.cacheId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = variant
        result = 31 * result + cacheId.hashCode()
        return result
    }

    override fun createBitmap(context: Context): Bitmap {
        // The bitmap takes the drawable's intrinsic size, and the drawable's bounds are set to
        // fill it before drawing.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }
}
