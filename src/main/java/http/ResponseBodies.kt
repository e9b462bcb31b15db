package http

import org.json.JSONException
import org.json.JSONObject
import webapi.ApiResponse

/** Reads the bodies of API responses. */
object ResponseBodies {
    /** The response body as a JSON object; an empty or malformed body is refused. */
    @JvmStatic
    fun json(response: ApiResponse): JSONObject {
        val body = response.body
        if (body.isNullOrEmpty()) {
            throw IllegalArgumentException("Response has no body: $response")
        }
        return try {
            JSONObject(body)
        } catch (e: JSONException) {
            throw IllegalArgumentException("Response body is not a JSON object: $response", e)
        }
    }
}
