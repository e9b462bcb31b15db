package crop

import android.graphics.Bitmap
import android.net.Uri

/**
 * The outcome of a crop: the cropped bitmap and the uri it was saved to (either may be null), or
 * the error that stopped it; sampleSize is the sample size the source was decoded at.
 */
class CropResult(
    @JvmField val bitmap: Bitmap?,
    @JvmField val uri: Uri?,
    @JvmField val error: Exception?,
    @JvmField val sampleSize: Int
) {
    val isSuccessful: Boolean get() = error == null
}
