package app.imageload;

import android.graphics.Bitmap;

/**
 * A decoded image in the memory cache, with the number of bytes it occupies.
 */
public final class CacheEntry {
    public final Bitmap bitmap;
    public final int byteCount;

    public CacheEntry(Bitmap bitmap, int byteCount) {
        this.bitmap = bitmap;
        this.byteCount = byteCount;
    }
}
