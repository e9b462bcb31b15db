package t3

import app.locale.LocalizedStrings
import app.util6.JsonHelper
import org.json.JSONObject
import results.ParseResult

/**
 * Parses an intent's "next_action" object by its "type": an Alipay redirect and the voucher
 * details are read from the object under the type's name by the set's own parsers (regions 11 and
 * 12 of LocalizedStrings); the actions that carry no data give the no-action result; any other
 * type gives null.
 */
object NextActionParser {
    @JvmStatic
    fun parse(json: JSONObject): ParseResult? {
        val type = JsonHelper.optString("type", json) ?: return null
        val region = when (type) {
            "alipay_handle_redirect" -> 11
            "display_oxxo_details", "display_boleto_details", "display_konbini_details",
            "display_multibanco_details" -> 12
            "blik_authorize", "upi_await_notification" -> 13
            else -> return null
        }
        val data = json.optJSONObject(type) ?: JSONObject()
        return LocalizedStrings(region).parse(data)
    }
}
