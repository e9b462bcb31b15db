package mainthread

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs coroutines on a [Handler]'s thread (the main thread by default); tasks posted to [handler]
 * directly can be taken back with removeCallbacks.
 */
class HandlerDispatcher @JvmOverloads constructor(
    @JvmField val handler: Handler = Handler(Looper.getMainLooper()),
) : CoroutineDispatcher() {

    /** Already on the handler's thread, the block runs at once. */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (!handler.post(block)) {
            throw IllegalStateException("The handler's looper has quit; cannot run $block")
        }
    }
}
