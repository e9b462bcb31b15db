package app.executors

import app.disposables.DisposableRef
import app.flow.FlowUtils
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.atomic.AtomicReference

/**
 * One run handed straight to an executor: the task itself is the handle; setFuture attaches the
 * executor's future once it is known, and disposing cancels that future (interrupting the running
 * thread only when interruptOnCancel is set).
 */
open class DirectTask(
    @JvmField val runnable: Runnable,
    @JvmField val interruptOnCancel: Boolean,
) : Runnable, Callable<Any?>, DisposableRef {

    private val future = AtomicReference<Future<*>?>()

    @Volatile
    private var runner: Thread? = null

    /** Attaches the executor's future; when the task was disposed first, the future is cancelled at once. */
    fun setFuture(next: Future<*>) {
        while (true) {
            val current = future.get()
            if (current === FINISHED) return
            if (current === DISPOSED) {
                next.cancel(interruptOnCancel && runner !== Thread.currentThread())
                return
            }
            if (future.compareAndSet(current, next)) return
        }
    }

    override fun call(): Any? {
        run()
        return null
    }

    override fun run() {
        runner = Thread.currentThread()
        try {
            runOnce()
        } finally {
            runner = null
            finish()
        }
    }

    /** Runs the task a single time; a throw is reported and passed on to the executor. */
    protected fun runOnce() {
        try {
            runnable.run()
        } catch (error: Throwable) {
            FlowUtils.onError(error)
            throw error
        }
    }

    /** Marks the task done unless it was disposed meanwhile. */
    protected open fun finish() {
        while (true) {
            val current = future.get()
            if (current === DISPOSED || future.compareAndSet(current, FINISHED)) return
        }
    }

    override fun dispose() {
        while (true) {
            val current = future.get()
            if (current === FINISHED || current === DISPOSED) return
            if (future.compareAndSet(current, DISPOSED)) {
                current?.cancel(interruptOnCancel && runner !== Thread.currentThread())
                return
            }
        }
    }

    override fun isDisposed(): Boolean {
        val current = future.get()
        return current === FINISHED || current === DISPOSED
    }

    private companion object {
        val FINISHED: Future<*> = FutureTask<Any?> { null }
        val DISPOSED: Future<*> = FutureTask<Any?> { null }
    }
}
