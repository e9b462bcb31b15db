package app.observer

import app.disposable.CancelToken

/** Observes one piece of work that ends without a value: its cancel handle, then completion or an error. */
interface CompletionObserver {
    fun forward(event: CancelToken)

    fun onComplete()

    fun onError(error: Throwable)
}
