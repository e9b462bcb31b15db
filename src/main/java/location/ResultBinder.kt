package location

import android.os.Binder
import com.google.android.gms.tasks.TaskCompletionSource

/** Binder the location service answers through; completes the task with [result] once the call succeeds, or with the error. */
class ResultBinder(private val result: Boolean, private val completion: TaskCompletionSource<Boolean>) : Binder() {

    fun onSuccess() {
        completion.trySetResult(result)
    }

    fun onFailure(error: Exception) {
        completion.trySetException(error)
    }
}
