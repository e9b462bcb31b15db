package logging

import app.logging.LogLevel
import crash.CrashReporter

/**
 * Logger that hands its records to the crash reporter, which keeps them for the next report;
 * an error with a throwable is recorded as a non-fatal exception.
 */
class RemoteLogger(val kind: Int) : BaseLogger() {
    override fun write(level: LogLevel, tag: String?, message: String?, throwable: Throwable?) {
        val reporter = CrashReporter.getInstance()
        reporter.log(level.name + "/" + tag + ": " + message)
        if (throwable != null && level == LogLevel.ERROR) {
            reporter.recordException(throwable)
        }
    }
}
