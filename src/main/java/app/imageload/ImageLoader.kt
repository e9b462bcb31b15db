package app.imageload

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.ImageView
import appcontext.AppContextHolder
import okhttp3.OkHttpClient
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app's image loader: decoded images are kept in [cache] by request key, loads that miss it run
 * as [ImageTask]s on a small pool of background threads, and [stats] counts the cache hits (message
 * 0) and misses (message 1). One task at a time belongs to an image view; a newer one, or
 * [cancel], replaces it.
 */
class ImageLoader private constructor(@JvmField val context: Context) {

    /** The memory cache; map holds the decoded images, about a seventh of the heap at most. */
    class Cache(@JvmField val map: MemoryCache)

    /** The cache counters; handler counts message 0 as a hit and 1 as a miss. */
    class Stats {
        @Volatile
        @JvmField
        var hits = 0L

        @Volatile
        @JvmField
        var misses = 0L

        @JvmField
        val handler = Handler(Looper.getMainLooper()) { message: Message ->
            when (message.what) {
                0 -> hits++
                1 -> misses++
            }
            true
        }
    }

    @JvmField
    val cache = Cache(MemoryCache((Runtime.getRuntime().maxMemory() / 7).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()))

    @JvmField
    val stats = Stats()

    /** The client that network images are fetched with. */
    @JvmField
    val client = OkHttpClient()

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    private val executor: ExecutorService = Executors.newFixedThreadPool(3)
    private val tasks = WeakHashMap<ImageView, ImageTask>()

    /** Stops the load that would fill this view, if any. */
    fun cancel(view: ImageView) {
        synchronized(tasks) {
            tasks.remove(view)?.cancelled = true
        }
    }

    /** Starts the task in the background; it replaces an earlier task for the same view. */
    fun enqueue(task: ImageTask) {
        val view = task.target.get() ?: return
        synchronized(tasks) {
            tasks.put(view, task)?.cancelled = true
        }
        executor.execute(task)
    }

    /** Whether the task still is the one its view waits for; it stops being so once this says yes. */
    fun finish(task: ImageTask): Boolean {
        val view = task.target.get() ?: return false
        synchronized(tasks) {
            if (tasks[view] !== task) return false
            tasks.remove(view)
            return !task.cancelled
        }
    }

    companion object {
        @Volatile
        private var instance: ImageLoader? = null

        /** The loader of the app, made on first use. */
        @JvmStatic
        fun get(): ImageLoader = instance ?: synchronized(this) {
            instance ?: ImageLoader(AppContextHolder.getContext().applicationContext ?: AppContextHolder.getContext())
                .also { instance = it }
        }
    }
}
