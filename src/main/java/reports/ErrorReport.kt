package reports

import org.json.JSONObject

/**
 * One error report: its message, the second it was made (reports sort by it) and the file name it
 * is kept under.
 */
class ErrorReport(message: String?) {
    @JvmField
    val detail: String? = message

    @JvmField
    val timestamp: Long? = System.currentTimeMillis() / 1000

    /** The file the report is kept under, named after its timestamp. */
    @JvmField
    val extra: String? = timestamp?.let { "error_log_$it.json" }

    @JvmField
    val tag: String = "error_report"

    /** Valid once it has both a message and a file name. */
    fun isValid(): Boolean = detail != null && extra != null

    override fun toString(): String {
        val json = JSONObject()
        json.put("error_message", detail)
        json.put("timestamp", timestamp)
        return json.toString()
    }
}
