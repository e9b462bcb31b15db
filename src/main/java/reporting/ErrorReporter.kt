package reporting

import android.content.Context
import android.util.Log
import protocol.ProtocolMode

/**
 * Reports failures of the card-authentication SDK and the payment flows: each report goes to the
 * log under the SDK's tag with the protocol mode it ran in. The companion's report takes failures
 * from places that hold no reporter.
 */
open class ErrorReporter(
    @JvmField val context: Context?,
    @JvmField val environment: Any?,
    @JvmField val listener: Any?,
    @JvmField val protocolMode: ProtocolMode?,
    @JvmField val flags: Int,
) {
    open fun reportError(error: Throwable) {
        Log.e(TAG, "Error in ${protocolMode ?: "unknown"} mode", error)
    }

    fun report(error: Throwable) = reportError(error)

    companion object {
        const val TAG = "ErrorReporter"

        fun report(error: Throwable) {
            Log.e(TAG, "Unhandled failure", error)
        }
    }
}
