package crop

import android.graphics.Bitmap
import android.net.Uri

/**
 * The outcome of loading an image to crop: the bitmap (null on failure), the sample size it was
 * decoded at, the rotation and flips its EXIF data asked for and were applied, or the error.
 */
class LoadResult(
    @JvmField val uri: Uri,
    @JvmField val bitmap: Bitmap?,
    @JvmField val sampleSize: Int,
    @JvmField val degrees: Int,
    @JvmField val flipX: Boolean,
    @JvmField val flipY: Boolean,
    @JvmField val error: Exception?
)
