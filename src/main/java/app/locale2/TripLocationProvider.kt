package app.locale2

import app.rx.Single2
import org.json.JSONException
import org.json.JSONObject
import results.ParseResult

/**
 * The work behind a trip's location lookups: the executor it runs on (made and shut down here),
 * the async load, the reading of a server reply, and the collection the results go in.
 */
interface TripLocationProvider {
    fun createExecutor(): Any

    fun shutdownExecutor(`object`: Any?)

    fun loadAsync(): Single2<*>

    @Throws(JSONException::class)
    fun parseResult(json: JSONObject): ParseResult?

    fun newCollection(): Any
}
