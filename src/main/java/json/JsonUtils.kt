package json

import org.json.JSONObject

/** Reading of optional fields from server JSON. */
object JsonUtils {

    /** The text of fieldName in obj; null when obj or the field is missing, JSON null, or empty. */
    @JvmStatic
    fun optString(fieldName: String, obj: JSONObject?): String? {
        if (obj == null || !obj.has(fieldName) || obj.isNull(fieldName)) {
            return null
        }
        return obj.optString(fieldName).takeIf { it.isNotEmpty() }
    }
}
