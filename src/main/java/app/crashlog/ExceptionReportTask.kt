// Written from its caller: TaggedDispatcher.handleUncaughtException chains it on the crash reporter's worker.
package app.crashlog

import app.settings.SettingsProvider
import app.tasks.DeferredTask
import com.google.android.gms.tasks.Tasks

/**
 * The report of one uncaught exception: when the worker reaches it, the exception and the thread
 * it came from are handed to the crash reporting service (crash.CrashReporter), and the task ends.
 */
class ExceptionReportTask(
    @JvmField val reporter: CrashReporter,
    @JvmField val timestampMillis: Long,
    @JvmField val throwable: Throwable,
    @JvmField val thread: Thread,
    @JvmField val settings: SettingsProvider,
) : DeferredTask {

    override fun call(): Any? {
        val service = crash.CrashReporter.getInstance()
        service.log("$timestampMillis Uncaught exception on thread ${thread.name}")
        service.recordException(throwable)
        return Tasks.forResult<Any?>(null)
    }
}
