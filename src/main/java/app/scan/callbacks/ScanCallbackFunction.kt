/*
 * Runs one of several bound function references selected by kind, using the receiver stored in the
 * FunctionReferenceImpl base: thread-name and main-looper checks, task execution, posting a UI
 * action, or a scan-model update.
 */
package app.scan.callbacks

import app.map.overlay.ActionRunnable
import android.os.Looper
import android.view.ViewGroup
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import tasks.TaskRunner2
import scanning.ModelInitContext
import scanning.ScanEvent
import kotlin.jvm.internal.FunctionReferenceImpl

// kind selects which referenced function invoke() calls.
class ScanCallbackFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            // Kinds 0 to 2 only cast the receiver and answer from the calling thread, so the
            // result depends on where invoke() runs.
            0 -> {
                receiver as ThreadChecker
                Thread.currentThread().name.startsWith("Firebase Background Thread #")
            }
            1 -> {
                receiver as ThreadChecker
                Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
            }
            2 -> {
                (receiver as ThreadChecker)
                // True on any thread other than the main looper's.
                !Looper.getMainLooper().isCurrentThread
            }
            3 -> {
                (receiver as TaskRunner2).execute()
                Unit
            }
            // Kind 4 behaves exactly like kind 3.
            4 -> {
                (receiver as TaskRunner2).execute()
                Unit
            }
            5 -> {
                val activity = receiver as CardScanActivity
                val actionBar = activity.c0.value as ViewGroup
                // Posting defers the action to the view's message queue instead of running it
                // inside invoke().
                actionBar.post(ActionRunnable(activity, 24))
                Unit
            }
            else -> run {
                // The receiver must be both a ModelInitContext and a CardScanActivity, and k0.z
                // runs before update().
                val upgradeSession = receiver as ModelInitContext
                (upgradeSession as CardScanActivity).k0.z(ScanEvent.DEFAULT)
                upgradeSession.update()
                Unit
            }
        }
}
