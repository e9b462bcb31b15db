package crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri

/**
 * One crop to do in the background: the source (a uri, else a bitmap in memory), the area to cut
 * (in the source's pixels), its rotation and flips, the aspect ratio to keep, and the size to
 * bring the result to. The result goes to onResult.
 */
class CropWorkerJob(
    @JvmField val context: Context,
    @JvmField val sourceUri: Uri?,
    @JvmField val sourceBitmap: Bitmap?,
    @JvmField val cropArea: RectF,
    @JvmField val rotation: Int,
    @JvmField val sourceWidth: Int,
    @JvmField val sourceHeight: Int,
    @JvmField val fixedRatio: Boolean,
    @JvmField val ratioX: Int,
    @JvmField val ratioY: Int,
    @JvmField val targetWidth: Int,
    @JvmField val targetHeight: Int,
    @JvmField val flipX: Boolean,
    @JvmField val flipY: Boolean,
    @JvmField val resizeMode: BitmapTools.ResizeMode,
    @JvmField val onResult: (CropResult) -> Unit
) {
    companion object {
        /** Hands result to the job's receiver. */
        @JvmStatic
        fun deliverResult(job: CropWorkerJob, result: CropResult) {
            job.onResult(result)
        }
    }
}
