package location

import android.os.Binder
import com.google.android.gms.tasks.TaskCompletionSource

/** Binder that gets the status code of a location call: code 0 completes the task with true, any other fails it. */
class StatusCallback(private val completion: TaskCompletionSource<Boolean>) : Binder() {

    fun onResult(statusCode: Int) {
        if (statusCode == 0) {
            completion.trySetResult(true)
        } else {
            completion.trySetException(IllegalStateException("Location call failed with status $statusCode"))
        }
    }
}
