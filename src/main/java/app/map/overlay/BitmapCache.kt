/*
 * Caches one MarkerStyle per BitmapProvider key and builds its bitmap with the app context on a
 * miss; it evicts by byteCount, so maxSize is counted in byteCount units.
 */
package app.map.overlay

import androidx.collection.LruCache

class BitmapCache(maxSize : Int) : LruCache<BitmapProvider, MarkerStyle>(maxSize) {
    override fun create(key: BitmapProvider): MarkerStyle {
        return MarkerStyle(
            key.createBitmap(
                appcontext.ContextHolder.appContext
            )
        )
    }

    override fun sizeOf(key: BitmapProvider, value: MarkerStyle): Int {
        return value.byteCount
    }
}
