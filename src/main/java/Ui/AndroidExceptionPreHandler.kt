package Ui

import android.os.Build
import java.lang.reflect.Method
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Hands an uncaught coroutine failure to Android's uncaught-exception pre-handler first (API 26 and 27),
// so the platform logs it the way it logs a crashing thread.
class AndroidExceptionPreHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    @Volatile
    private var preHandlerLookup: Any? = this

    // Thread.getUncaughtExceptionPreHandler, looked up once; null when the platform has none.
    private fun preHandler(): Method? {
        val current = preHandlerLookup
        if (current !== this) return current as Method?
        val found = try {
            Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler").takeIf {
                java.lang.reflect.Modifier.isPublic(it.modifiers) && java.lang.reflect.Modifier.isStatic(it.modifiers)
            }
        } catch (e: Throwable) {
            null
        }
        preHandlerLookup = found
        return found
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT in 26..27) {
            val handler = preHandler()?.invoke(null) as? Thread.UncaughtExceptionHandler
            handler?.uncaughtException(Thread.currentThread(), exception)
        }
    }
}
