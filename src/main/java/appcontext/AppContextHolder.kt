package appcontext

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * The application context and the shared background executor for code that has no context of its
 * own (crash reports, analytics plugins).
 */
object AppContextHolder {

    @Volatile
    private var context: Context? = null

    private val sharedExecutor: Executor by lazy {
        val count = AtomicInteger()
        Executors.newCachedThreadPool(ThreadFactory { task ->
            Thread(task, "app-background-" + count.incrementAndGet()).apply { isDaemon = true }
        })
    }

    /** Remembers the application context (the application calls this when it starts). */
    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    /** The application context; before init it is taken from the running application. */
    @JvmStatic
    @SuppressLint("PrivateApi")
    fun getContext(): Context {
        context?.let { return it }
        val application = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Context?
            ?: throw IllegalStateException("The application context is not available yet.")
        context = application
        return application
    }

    @JvmStatic
    fun getExecutor(): Executor = sharedExecutor

    /**
     * The id the app registers its analytics under: the manifest's
     * com.facebook.sdk.ApplicationId, or the package name when there is none.
     */
    @JvmStatic
    fun getApplicationId(): String {
        val ctx = getContext()
        return try {
            val info = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get("com.facebook.sdk.ApplicationId")?.toString() ?: ctx.packageName
        } catch (e: PackageManager.NameNotFoundException) {
            ctx.packageName
        }
    }

    /** getApplicationId under the name the settings checks call it by. */
    @JvmStatic
    fun getAppId(): String = getApplicationId()
}
