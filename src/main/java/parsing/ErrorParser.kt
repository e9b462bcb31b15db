// Reads the "error" object of a payment API error response into a StripeError.
package parsing

import app.stripe.model.StripeError
import org.json.JSONObject

object ErrorParser {
    private const val MALFORMED = "An improperly formatted error response was found."

    /**
     * The error the response describes; a response without an "error" object gives an error that
     * only says the response was malformed.
     */
    @JvmStatic
    fun parse(json: JSONObject): StripeError? {
        val error = json.optJSONObject("error")
            ?: return StripeError(null, MALFORMED, null, null, null, null, null, null)
        val extras = error.optJSONObject("extra_fields")?.let { fields ->
            fields.keys().asSequence().associateWith { fields.optString(it) }
        }
        return StripeError(
            optString(error, "type"),
            optString(error, "message"),
            optString(error, "code"),
            optString(error, "param"),
            optString(error, "decline_code"),
            optString(error, "charge"),
            optString(error, "doc_url"),
            extras,
        )
    }

    // A missing, null or empty value reads as null.
    private fun optString(json: JSONObject, key: String): String? =
        if (json.isNull(key)) null else json.optString(key).takeIf { it.isNotEmpty() }
}
