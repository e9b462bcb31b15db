/*
 * Records a crash-report custom key by handing the write to the metrics core's common worker.
 */
package app.core3

import app.camera.DispatchRunnable
import app.crashreport.MetricsHolder
import kh.ErrorHandler
import app.util4.StringUtils

class CrashKeyReporter(val dependencies: ErrorHandler) {
    fun setCustomKey(key: String, value: String?) {
        var truncatedValue = StringUtils.truncate(1024, value)
        // A null result from truncate is stored as the text "null".
        if (truncatedValue == null) {
            truncatedValue = "null"
        }
        val core = ((dependencies.delegate as Lazy<*>).value as MetricsHolder).core
        core.workers.commonWorker.submit(DispatchRunnable(core, key, truncatedValue, 2))
    }
}
