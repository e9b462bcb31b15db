// Written from its caller: TaggedDispatcher.logAnalyticsEvent submits it to the crash reporter's worker (kind 0).
package app.crashlog

/**
 * Writes one line to the crash report's log, by kind. Kind 0: an analytics breadcrumb, stamped
 * with the milliseconds since the reporter started.
 */
class BreadcrumbWriteTask(
    @JvmField val reporter: Any?,
    @JvmField val elapsedMillis: Long,
    @JvmField val message: String,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> crash.CrashReporter.getInstance().log("$elapsedMillis $message")
            else -> throw IllegalStateException("BreadcrumbWriteTask kind $kind")
        }
    }
}
