package tasks

import android.graphics.Bitmap
import crop.CropResult
import crop.CropWorkerJob
import imaging.DecodeResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Finishes a crop: hands the resized bitmap, with the sample size the source was decoded at, to
 * the job on the main thread.
 */
class CropResultTask(
    private val job: CropWorkerJob,
    private val bitmap: Bitmap,
    private val cropped: DecodeResult,
    private val extra: Any?,
    private val kind: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val result = CropResult(bitmap, null, null, cropped.sampleSize)
        withContext(Dispatchers.Main) {
            CropWorkerJob.deliverResult(job, result)
        }
    }

    override fun toString(): String = "CropResultTask(kind=$kind, extra=$extra)"
}
