package errors

import com.google.android.gms.common.api.Status

/** Turns a failed Google API status into the exception a task fails with. */
object ApiExceptionMapper {

    /** A Google API call that ended with a failed status; the message is "code: status message". */
    class ApiException(@JvmField val status: Status) :
        Exception("${status.statusCode}: ${status.statusMessage ?: ""}") {
        val statusCode: Int
            get() = status.statusCode
    }

    @JvmStatic
    fun toException(status: Status): Exception = ApiException(status)
}
