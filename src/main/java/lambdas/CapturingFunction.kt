// A no-argument function over one captured value; kind selects what it gives. Kind 15 reads the "timestamp" of a captured JSON object (-1 when absent).
package lambdas

import org.json.JSONObject

class CapturingFunction(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : () -> Any?
{
    override fun invoke(): Any? = when (kind)
    {
        15 -> (captured as JSONObject).optLong("timestamp", -1L)
        else -> throw IllegalStateException("CapturingFunction of unknown kind $kind")
    }
}
