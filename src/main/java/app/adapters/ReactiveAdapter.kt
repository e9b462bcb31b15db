package app.adapters

import app.disposal.NoOpDisposable
import app.rx.Single2
import app.rx.SingleObserver
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException

/**
 * Bridges Play services tasks into the app's reactive types.
 */
object ReactiveAdapter {
    /**
     * A single that succeeds with the task's result once it completes; a failed task gives its
     * exception and a cancelled one a CancellationException.
     */
    @JvmStatic
    fun <T> toSingle(task: Task<T>): Single2<T> = object : Single2<T>() {
        override fun subscribeActual(observer: SingleObserver) {
            observer.onSubscribe(NoOpDisposable.INSTANCE)
            task.addOnCompleteListener { done ->
                when {
                    done.isCanceled -> observer.onError(CancellationException("Task was cancelled"))
                    done.isSuccessful -> observer.onSuccess(done.result)
                    else -> observer.onError(done.exception ?: IllegalStateException("Task failed without an exception"))
                }
            }
        }
    }
}
