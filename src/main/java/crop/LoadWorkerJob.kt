package crop

import android.content.Context
import android.net.Uri

/** One image to load for cropping, decoded down to about targetWidth x targetHeight. */
class LoadWorkerJob(
    @JvmField val context: Context,
    @JvmField val uri: Uri,
    @JvmField val targetWidth: Int,
    @JvmField val targetHeight: Int,
    @JvmField val onResult: (LoadResult) -> Unit
) {
    fun deliver(result: LoadResult) = onResult(result)
}
