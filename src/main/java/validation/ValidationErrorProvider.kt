package validation

import org.json.JSONException
import org.json.JSONObject
import results.ParseResult

/**
 * Reads a server reply into a parse result, and gives the models and maps that validation fills.
 */
interface ValidationErrorProvider {
    @Throws(JSONException::class)
    fun parse(jsn: JSONObject): ParseResult

    fun createModel(): model.Model

    val emptyMap: Any
}
