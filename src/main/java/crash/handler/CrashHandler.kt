/*
 * Reports an uncaught exception once if any stack frame in it or its cause chain passes
 * Analytics.isReportable, then hands it to the handler stored as previousHandler.
 */
package crash.handler

import app.analytics.Analytics
import app.util6.JsonHelper
import crashlogs.LogType as ReportType
import scan.ScanController

class CrashHandler(@JvmField val previousHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    companion object {
        @JvmField
        var current: CrashHandler? = null
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        var current: Throwable? = null
        var throwable: Throwable? = e

        // Walk the cause chain and report once if any stack frame matches
        loop@ while (throwable != null && throwable !== current) {
            for (element in throwable.stackTrace) {
                if (Analytics.isReportable(element)) {
                    // The top-level exception is recorded, not the cause whose frame matched.
                    ScanController.record(e)
                    JsonHelper.createReport(e, ReportType.CrashReport).save()
                    break@loop
                }
            }

            current = throwable
            throwable = throwable.cause
        }

        // Delegation happens whether or not a report was made.
        previousHandler?.uncaughtException(t, e)
    }
}
