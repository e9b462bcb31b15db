package preconditions

import android.os.Looper

/**
 * Checks of the state a call needs.
 */
object Preconditions {
    @JvmStatic
    fun checkMainThread(message: String) {
        check(Looper.getMainLooper().isCurrentThread) { message }
    }
}
