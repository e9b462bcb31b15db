/*
 * Identifies a drawable resource as a bitmap cache key and produces its bitmap. A BitmapDrawable
 * hands back its own bitmap; any other drawable is drawn at its intrinsic size into a new
 * ARGB_8888 bitmap. Equality and hash use only resId, so two keys for the same resource share one
 * cache entry.
 */
package app.map.overlay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable

class ResImageKey(val resId: Int) : BitmapProvider {
    override fun createBitmap(context: Context): Bitmap {
        val drawable = context.getDrawable(resId)!!
        return if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888);
            val canvas = Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.width, canvas.height);
            drawable.draw(canvas);
            bitmap
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ResImageKey
        return resId == other.resId
    }

    override fun hashCode(): Int {
        return resId
    }
}
