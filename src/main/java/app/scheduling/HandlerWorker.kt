/*
 * Worker that posts delayed runnables to the Handler inside a CallbackAdapter and tracks each
 * posted task in one shared Disposables group, so disposing the worker disposes every task it
 * still holds.
 */
package app.scheduling

import android.os.Handler
import android.os.Message
import app.background.CallbackAdapter
import app.disposables.DisposableRef
import app.disposables.Disposables
import app.disposal.NoOpDisposable
import app.rx.CancellableRunnable
import app.rx.TaskWorker
import java.util.concurrent.TimeUnit

class HandlerWorker(@JvmField val handlerHolder: CallbackAdapter) : TaskWorker() {
    @JvmField
    val disposables = Disposables(0)

    override fun isDisposed(): Boolean {
        return disposables.disposed
    }

    override fun dispose() {
        disposables.dispose()
    }

    override fun schedule(
        run: Runnable,
        delay: Long,
        unit: TimeUnit?,
    ): DisposableRef {
        // Once disposed, nothing more is posted and callers get a no-op handle.
        if (disposables.disposed) {
            return NoOpDisposable.INSTANCE
        }

        if (unit == null) throw NullPointerException("unit == null")

        val handler = handlerHolder.target as Handler
        val scheduled = CancellableRunnable( handler, run)
        val message = Message.obtain(handler, scheduled)
        // As in CoreSyncScheduler, toMillis truncates sub-millisecond delays toward zero.
        handler.sendMessageDelayed(message, unit.toMillis(delay))
        val disposable = ScheduledDisposable(handlerHolder, scheduled)
        disposables.add(disposable)

        // The worker may be disposed between the first check and the add. In that case this task
        // is disposed here and the caller gets a no-op handle.
        return if (disposables.disposed) {
            disposable.dispose()
            NoOpDisposable.INSTANCE
        } else {
            disposable
        }
    }
}
