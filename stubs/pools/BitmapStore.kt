// Stands in for Glide's BitmapPool: where bitmaps no longer shown are given back for reuse.
package pools

import android.graphics.Bitmap

interface BitmapStore {

    /** Takes back a bitmap no longer in use. */
    fun put(bitmap: Bitmap)
}
