package id

import org.json.JSONObject

/** Stand-in for stripe-android's AccountRange JSON parser (shortened id.b_2). */
object b_2 {
    /** The range an entry describes, or null when it lacks the range or the length. */
    @JvmStatic
    fun D4(json: JSONObject): pg.b_2? {
        val low = json.optString("account_range_low", "")
        val high = json.optString("account_range_high", "")
        val panLength = json.optInt("pan_length", -1)
        if (low.isEmpty() || high.isEmpty() || panLength < 0) {
            return null
        }
        val brand = json.optString("brand", "").ifEmpty { null }
        return pg.b_2(low, high, panLength, brand)
    }
}
