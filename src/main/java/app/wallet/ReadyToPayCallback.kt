package app.wallet

import android.os.Binder
import app.tasks.TaskResults
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * The callback binder handed to the wallet service with an isReadyToPay call (kind 0); the answer
 * completes completionSource.
 */
class ReadyToPayCallback(@JvmField val kind: Int, source: TaskCompletionSource<*>) : Binder() {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val completionSource: TaskCompletionSource<Any?> = source as TaskCompletionSource<Any?>

    /** The service's answer: its status and, on success, whether paying is possible. */
    fun onResult(status: Status, value: Any?) {
        TaskResults.complete(status, value, completionSource)
    }
}
