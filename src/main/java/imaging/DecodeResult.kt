package imaging

import android.graphics.Bitmap

/** A decoded (or cropped) bitmap and the sample size it was decoded at (1 for full size). */
class DecodeResult(@JvmField val bitmap: Bitmap?, @JvmField val sampleSize: Int)
