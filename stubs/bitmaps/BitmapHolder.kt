// Stands in for Glide's BitmapResource: a loaded bitmap and the pool it goes back to when recycled.
package bitmaps

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import engine.ImageResource
import pools.BitmapStore

class BitmapHolder(@JvmField val bitmap: Bitmap, @JvmField val pool: BitmapStore?) : ImageResource {

    override fun get(): Drawable = BitmapDrawable(null, bitmap)

    /** Gives the bitmap back to its pool (if any). */
    fun recycle() {
        pool?.put(bitmap)
    }
}
