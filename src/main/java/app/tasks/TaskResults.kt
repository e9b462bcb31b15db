package app.tasks

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.d_2
import com.google.android.gms.tasks.TaskCompletionSource

/** Completes a task from the status of a Google API call: the value on success, else the status's error. */
object TaskResults {
    @JvmStatic
    fun <T> complete(status: Status, value: T, source: TaskCompletionSource<T>) {
        // A task gets either its result or an exception, never both.
        if (status.isSuccess) {
            source.setResult(value)
        } else {
            source.setException(d_2(status))
        }
    }
}
