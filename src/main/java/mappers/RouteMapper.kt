package mappers

import app.functional.ValueMapper
import model.RoutesResponse

/**
 * Maps a routes answer to the list of its routes; kind 3 gives an empty list when none were found.
 */
class RouteMapper(@JvmField val kind: Int) : ValueMapper<Any?, Any?> {
    override fun apply(source: Any?): Any? = when (kind) {
        3 -> (source as RoutesResponse).routes ?: emptyList<Any?>()
        else -> throw IllegalStateException("RouteMapper has no kind $kind")
    }
}
