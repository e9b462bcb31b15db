package app.remote

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.IInterface
import app.logging.Logger2
import app.session3.ServiceConnectionImpl

/**
 * A client of a bound service: it binds the service on first use, keeps the service's binder
 * interface while connected, and runs the work queued until then; all of it on its own handler
 * thread, where the connection's callbacks are posted too.
 */
class BoundServiceClient(
    private val context: Context,
    @JvmField val name: String,
    private val intent: Intent,
    private val asInterface: (IBinder) -> IInterface?,
) {
    @JvmField
    val logger: Logger2 = Logger2.getLogger(name)

    /** The service's interface while connected, else null. */
    @Volatile
    @JvmField
    var service: IInterface? = null

    private val pending = ArrayList<Runnable>()
    private var connection: ServiceConnectionImpl? = null
    private var binding = false

    private val handler: Handler by lazy {
        val thread = HandlerThread(name)
        thread.start()
        Handler(thread.looper)
    }

    fun handler(): Handler = handler

    /** Runs task on the handler once the service is connected, binding it first when needed. */
    fun post(task: Runnable) {
        handler().post {
            if (service != null) {
                task.run()
            } else {
                pending.add(task)
                bind()
            }
        }
    }

    /** Lets the service go; work still queued is dropped. */
    fun unbind() {
        handler().post {
            connection?.let { context.unbindService(it) }
            connection = null
            service = null
            binding = false
            pending.clear()
        }
    }

    /** On the handler: the service connected with binder. */
    fun onConnected(binder: IBinder?) {
        binding = false
        service = binder?.let(asInterface)
        if (service == null) {
            logger.log("No interface from the bound service {}", name)
            return
        }
        val tasks = ArrayList(pending)
        pending.clear()
        tasks.forEach { it.run() }
    }

    /** On the handler: the service went away; the next work binds it again. */
    fun onDisconnected() {
        service = null
        binding = false
        connection?.let { context.unbindService(it) }
        connection = null
    }

    private fun bind() {
        if (binding) return
        binding = true
        val next = ServiceConnectionImpl(this, 2)
        connection = next
        val bound = try {
            context.bindService(intent, next, Context.BIND_AUTO_CREATE)
        } catch (e: SecurityException) {
            false
        }
        if (!bound) {
            logger.log("Failed to bind to the service {}", name)
            binding = false
            connection = null
            pending.clear()
        }
    }
}
