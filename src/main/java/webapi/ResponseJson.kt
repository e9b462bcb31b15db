// Reads a payment API response's body as a JSON object.
package webapi

import org.json.JSONObject

object ResponseJson {

    /** The body as JSON; a response without a body gives an empty object, a malformed one throws JSONException. */
    @JvmStatic
    fun parse(response: ApiResponse): JSONObject {
        val body = response.body
        return if (body.isNullOrBlank()) JSONObject() else JSONObject(body)
    }
}
