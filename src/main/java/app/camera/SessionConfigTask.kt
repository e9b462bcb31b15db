package app.camera

import adapters.SuccessAdapter
import android.content.Context
import android.net.http.HttpResponseCache
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import continuations.LoaderContinuation
import failures.LoaderFailureListener
import loader.ContextRuntimeLoader
import network.CacheHolder
import options.InitOptions
import readiness.ReadyAction
import runtime.DirectExecutor
import runtime.PendingInit
import runtime.RuntimeLoader
import scan.ScanMode
import scanner.ScannerActivity
import scanner.ScannerFailureCallback
import scanner.ScannerSuccessCallback
import app.security.SdkAppInfo
import settings.SdkSettings
import tasklisteners.TaskListener
import threading.NamedThreadFactory
import java.io.File
import java.io.FileInputStream
import java.nio.channels.FileChannel
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * Runs one of several background jobs selected by [taskId]; [payload] is the object the job
 * works on. Job 7 instead logs the message it is invoked with.
 */
class SessionConfigTask(private val taskId: Int, private val payload: Any?) : suspend (Any?) -> Any? {
    /**
     * Each branch casts payload to the type that job needs, so a payload of the wrong type throws
     * ClassCastException; jobs 3 and 5 return a real result, and any id outside 0 to 7 falls to
     * the cache-install branch.
     */
    override suspend fun invoke(arg: Any?): Any? = when (taskId) {
        0 -> (payload as CameraStartup).started.complete(null)
        1 -> {
            (payload as ReadyAction).invoke()
            Unit
        }
        2 -> {
            (payload as CameraPreview).onCameraReady.invoke()
            Unit
        }
        3 -> {
            val settings = payload as SdkSettings
            // A missing version reads as 0, while a missing app id yields null below, so the
            // result exists only when an app id has been stored.
            val version = settings.preferences().getInt("app_version", 0)
            val appId = settings.preferences().getString("sdk_app_id", null)
            if (appId != null) SdkAppInfo(appId, version) else null
        }
        4 -> {
            (payload as CardScanActivity).D(ScanMode.DEFAULT)
            Unit
        }
        // Both use blocks close the descriptor and stream once mapping is done; a mapped buffer
        // stays valid after its channel closes, so the returned buffer can still be read.
        5 -> (payload as Context).assets.openFd("darknite_1_1_1_16.tflite").use { descriptor ->
            FileInputStream(descriptor.fileDescriptor).use { stream ->
                // Maps the model straight out of the APK without copying it
                stream.channel.map(FileChannel.MapMode.READ_ONLY, descriptor.startOffset, descriptor.declaredLength)
            }
        }
        6 -> {
            val activity = payload as ScannerActivity
            val onSuccess = ScannerSuccessCallback(activity, 2)
            val onFailure = ScannerFailureCallback(activity, 4)
            val threadFactory = NamedThreadFactory(Executors.defaultThreadFactory(), AtomicLong(0L))
            // One core thread with an unbounded queue runs loader work in order, and
            // allowCoreThreadTimeOut lets that thread exit after 60 seconds idle.
            val executor = ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(), threadFactory)
            executor.allowCoreThreadTimeOut(true)
            // Wrapping the pool hides the ThreadPoolExecutor, so holders of the loader cannot
            // resize or reconfigure it.
            val loader: RuntimeLoader = ContextRuntimeLoader(activity, Executors.unconfigurableExecutorService(executor))
            // Bits 1, 2 and 4 each mark one option as set; each clear bit adds that option's name
            // to the exception message below.
            val setFlags = (1 or 2 or 4 or 4).toByte()
            if (setFlags.toInt() != 7) {
                val builder = StringBuilder()
                if (setFlags.toInt() and 1 == 0) {
                    builder.append(" enableGpuDelegateSupport")
                }
                if (setFlags.toInt() and 2 == 0) {
                    builder.append(" enableTpuDelegateSupport")
                }
                if (setFlags.toInt() and 4 == 0) {
                    builder.append(" enableAutomaticDownload")
                }
                throw IllegalStateException("Missing required properties:" + builder.toString())
            }
            val options = InitOptions()
            val pending = RuntimeLoader.pending
            var created = false
            // Reuses an initialization already running for the same key
            val task: Task<Void> = synchronized(pending) {
                val existing = pending[loader.key] as PendingInit?
                if (existing != null) {
                    existing.task
                } else {
                    val started = loader.backend.load(options)
                        .onSuccessTask(loader.executor, LoaderContinuation(loader, 11))
                    pending[loader.key] = PendingInit(started, options)
                    created = true
                    started
                }
            }
            // Only the caller that created the entry attaches this failure listener, so it is
            // registered once per load however many callers share the task.
            if (created) {
                task.addOnFailureListener(DirectExecutor.INSTANCE, LoaderFailureListener(loader, 6))
            }
            val successAdapter = SuccessAdapter(onSuccess, 22)
            task.addOnSuccessListener(TaskListener(successAdapter, 2))
            task.addOnFailureListener(TaskListener(onFailure, 3))
            // Blocks this coroutine's thread until the load finishes; Tasks.await throws
            // ExecutionException if the task failed, after the failure callback has been queued.
            Tasks.await(task)
            Unit
        }
        7 -> {
            // arg must be a String here; any other value throws ClassCastException before logging.
            Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (arg as String))
            Unit
        }
        else -> {
            val cacheDir = (payload as CacheHolder).context.cacheDir
            // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB cap for the HTTP response cache
            // directory.
            HttpResponseCache.install(File(cacheDir, "stripe_api_repository_cache"), 10485760L)
            Unit
        }
    }
}
