package app.remote

import android.os.Binder
import app.tasks.TaskResults
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource

/** The callback binder handed to a remote Google service with a call; its answer completes source. */
class RemoteCallback(source: TaskCompletionSource<*>) : Binder() {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val completionSource: TaskCompletionSource<Any?> = source as TaskCompletionSource<Any?>

    /** The service's answer: its status and, on success, the result value. */
    fun onResult(status: Status, value: Any?) {
        TaskResults.complete(status, value, completionSource)
    }
}
