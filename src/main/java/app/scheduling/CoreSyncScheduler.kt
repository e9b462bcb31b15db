/*
 * Scheduler whose kind picks its backend. Kind 0 treats source as a CallbackAdapter wrapping an
 * Android Handler and posts delayed messages to it. Any other kind treats source as an Executor.
 * Such an executor uses its own timing when it is a ScheduledExecutorService; otherwise a shared
 * timer hands the work over when the delay ends. Each scheduling call returns a disposable handle.
 * A task the executor rejects is reported to FlowUtils.onError and answered with a no-op handle.
 */
package app.scheduling

import android.os.Handler
import android.os.Message
import app.background.CallbackAdapter
import app.concurrent.DispatchRunnable
import app.disposables.DisposableRef
import app.disposal.DisposalState
import app.disposal.NoOpDisposable
import app.flow.FlowUtils
import app.executors.DelayedTask
import app.executors.DirectTask
import app.executors.ExecutorWorker
import app.executors.PeriodicDirectTask
import app.executors.PlainTask
import app.executors.SharedSchedulers
import app.periodic.RepeatingTask
import app.rx.CancellableRunnable
import app.rx.ClientContext
import app.rx.TaskWorker
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class CoreSyncScheduler(@JvmField val source: Any, @JvmField val kind: Int) : ClientContext() {

    /**
     * Workers follow the same split: a HandlerWorker over the adapter, or an ExecutorWorker over
     * the executor.
     */
    override fun createWorker(): TaskWorker {
        when (kind) {
            0 -> {
                val ch = source
                return HandlerWorker(ch as CallbackAdapter)
            }
            else -> {
                return ExecutorWorker(source as Executor)
            }
        }
    }

    override fun schedule2(
        runnable: Runnable,
        delay: Long,
        unit: TimeUnit?,
    ): DisposableRef {
        when (kind) {
            0 -> {
                // The unit is checked before any cast or posting, so a null unit fails without
                // touching the Handler.
                if (unit == null) throw NullPointerException("unit == null")
                val ch = source as CallbackAdapter
                val ch2 = ch.target as Handler
                val scheduled = CancellableRunnable( ch2, runnable)
                // The message carries the wrapped runnable as its callback, so the Handler runs it
                // on its own looper thread.
                val message = Message.obtain(ch2, scheduled)
                // toMillis truncates, so a delay of 500 microseconds is posted with 0 ms.
                ch2.sendMessageDelayed(message, unit.toMillis(delay))
                return ScheduledDisposable(ch, scheduled)
            }
            else -> {
                val executor = source as Executor
                if ((executor is ScheduledExecutorService)) {
                    return try {
                        // The future is attached only after schedule returns, so the task can
                        // later cancel it through that future.
                        val periodicTask = DirectTask(runnable, false)

                        val future: Future<*> = executor.schedule(periodicTask, delay, unit)
                        periodicTask.setFuture(future)

                        periodicTask

                    } catch (ex: RejectedExecutionException) {
                        FlowUtils.onError(ex)

                        NoOpDisposable.INSTANCE
                    }
                    
                } else {
                    // A plain Executor cannot delay work itself, so SharedSchedulers.helper keeps
                    // the time and DispatchRunnable is what runs when the delay ends.
                    val task = DelayedTask(runnable)

                    val timed: DisposableRef = SharedSchedulers.helper.schedule2( DispatchRunnable(
                        18,
                        this,
                        task,
                        false
                    ), delay, unit) 

                    // The timer's handle is stored in task.timed, and the task, not the timer
                    // handle, is what the caller gets back.
                    DisposalState.replace(task.timed, timed)

                    return task
                    
                } 
            }
        }
    }

    override fun schedulePeriodicallyDirect(
        runnable: RepeatingTask,
        initialDelay: Long,
        period: Long,
        unit: TimeUnit
    ): DisposableRef {
        when (kind) {
            1 -> {
                val executor = source as Executor
                // Only an executor that can schedule itself gets fixed-rate timing; every other
                // case falls back to the superclass default.
                if ((executor is ScheduledExecutorService)) {
                    try {
                        val periodicTask = PeriodicDirectTask(runnable, false)

                        // The period is counted between starts, so a run longer than the period
                        // makes the next one start late, not alongside it.
                        val future: Future<*> =
                            executor.scheduleAtFixedRate(periodicTask, initialDelay, period, unit)
                        periodicTask.setFuture(future)

                        return periodicTask
                        
                    } catch (ex: RejectedExecutionException) {
                        FlowUtils.onError(ex)

                        return NoOpDisposable.INSTANCE

                    }

                }
                // A plain Executor has no fixed-rate support, so the ClientContext default handles
                // it.
                return super.schedulePeriodicallyDirect(runnable, initialDelay, period, unit)
            }
            else -> {
                return super.schedulePeriodicallyDirect(runnable, initialDelay, period, unit)
            }
        }
    }

    override fun scheduleDirect(runnable: Runnable): DisposableRef {
        when (kind) {
            1 -> {
                val ex: Executor = (source as Executor)

                return try {
                    // An ExecutorService is given the task as a Callable so the returned Future
                    // can be attached for cancellation; a bare Executor only gets a PlainTask with
                    // no future.
                    if (ex is ExecutorService) {
                        val task = DirectTask(runnable, false)
                        // The cast makes the Callable overload of submit the one chosen.
                        task.setFuture(ex.submit(task as Callable<Any?>))

                        task

                    } else {
                        val task = PlainTask(runnable)

                        ex.execute(task)

                        task

                    }

                } catch (ex: RejectedExecutionException) {
                    FlowUtils.onError(ex)

                    NoOpDisposable.INSTANCE

                }
            }
            else -> {
                // Kind 0 has no direct-execution path of its own and uses the ClientContext
                // default.
                return super.scheduleDirect(runnable)
            }
        }
    }
}
