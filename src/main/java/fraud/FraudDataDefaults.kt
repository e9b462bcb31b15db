package fraud

import org.json.JSONObject

/** The clock fraud detection data is timed by, and the parser of the server's answer. */
object FraudDataDefaults {
    /** The time now, in ms. */
    @JvmField
    var clock: () -> Long = { System.currentTimeMillis() }

    @JvmField
    val parser: Parser = Parser()

    /** Reads guid, muid and sid from the answer; the data is stamped with the clock's time. */
    class Parser {
        fun parse(json: JSONObject): FraudDetectionData? {
            val guid = json.optString("guid")
            val muid = json.optString("muid")
            val sid = json.optString("sid")
            if (guid.isEmpty() || muid.isEmpty() || sid.isEmpty()) {
                return null
            }
            return FraudDetectionData(clock(), guid, muid, sid)
        }
    }
}
