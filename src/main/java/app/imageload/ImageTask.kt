package app.imageload

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Animatable
import android.widget.ImageView
import app.callbacks.ImageLoadCallback
import okhttp3.Request
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference

/**
 * One image load for a view: run (on a background thread) reads and decodes the image at the
 * request's uri (http(s) through the loader's client; content, file and android.resource through
 * the content resolver), keeps it in the loader's cache under [key], then shows it in the view on
 * the main thread and tells the callback; a failure is told to the callback instead.
 */
class ImageTask(
    @JvmField val loader: ImageLoader,
    view: ImageView,
    @JvmField val request: ImageRequest,
    @JvmField val key: String,
    @JvmField val callback: ImageLoadCallback?,
    @JvmField val noFade: Boolean,
) : Runnable {

    @JvmField
    val target = WeakReference(view)

    @Volatile
    @JvmField
    var cancelled = false

    override fun run() {
        if (cancelled) return
        val bitmap = try {
            decode()
        } catch (e: Exception) {
            loader.mainHandler.post { if (loader.finish(this)) callback?.onError(e) }
            return
        }
        loader.cache.map.put(key, CacheEntry(bitmap, bitmap.byteCount))
        loader.mainHandler.post {
            val view = target.get()
            if (view != null && loader.finish(this)) {
                val previous = view.drawable
                if (previous is Animatable) previous.stop()
                view.setImageDrawable(ImageDrawable(loader.context, bitmap, previous, ORIGIN_LOADED, noFade))
                callback?.onSuccess()
            }
        }
    }

    private fun decode(): Bitmap {
        val uri = request.uri
        val stream: InputStream = when (uri.scheme) {
            "http", "https" -> {
                val response = loader.client.newCall(Request.Builder().url(uri.toString()).build()).execute()
                if (!response.isSuccessful) {
                    response.close()
                    throw IOException("HTTP ${response.code} for $uri")
                }
                response.body?.byteStream() ?: throw IOException("No body for $uri")
            }
            ContentResolver.SCHEME_CONTENT, ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_ANDROID_RESOURCE ->
                loader.context.contentResolver.openInputStream(uri) ?: throw IOException("Can't open $uri")
            else -> throw IOException("Unsupported image uri: $uri")
        }
        return stream.use { BitmapFactory.decodeStream(it) } ?: throw IOException("Can't decode the image at $uri")
    }

    companion object {
        /** Origin of a bitmap read from its uri (not the memory cache): it fades in. */
        const val ORIGIN_LOADED = 3
    }
}
