package app.executors

import app.disposables.DisposableRef

/** A run handed to a plain Executor: it runs once unless disposed before the executor gets to it. */
class PlainTask(@JvmField val runnable: Runnable) : Runnable, DisposableRef {

    @Volatile
    private var disposed = false

    override fun run() {
        if (disposed) return
        try {
            runnable.run()
        } finally {
            disposed = true
        }
    }

    override fun dispose() {
        disposed = true
    }

    override fun isDisposed(): Boolean = disposed
}
