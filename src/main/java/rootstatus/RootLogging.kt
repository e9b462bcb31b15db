package rootstatus

import android.util.Log

/** Logging of the root check. */
object RootLogging {
    @JvmField
    val logger = Logger("RootCheck")

    /** Writes root-check messages to the Android log under its tag. */
    class Logger(private val tag: String) {
        fun logMessage(message: String, error: Throwable?) {
            Log.w(tag, message, error)
        }
    }
}
