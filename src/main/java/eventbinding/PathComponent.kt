package eventbinding

import org.json.JSONObject

/**
 * One step of a codeless binding's view path: the view's class name and position among its
 * siblings, and the id, text, tag, description and hint it must have; matchBitmask says which of
 * those are compared.
 */
class PathComponent(component: JSONObject) {
    val className: String = component.getString(PATH_CLASS_NAME_KEY)
    val index: Int = component.optInt(PATH_INDEX_KEY, -1)
    val id: Int = component.optInt(PATH_ID_KEY)
    val text: String = component.optString(PATH_TEXT_KEY)
    val tag: String = component.optString(PATH_TAG_KEY)
    val description: String = component.optString(PATH_DESCRIPTION_KEY)
    val hint: String = component.optString(PATH_HINT_KEY)
    val matchBitmask: Int = component.optInt(PATH_MATCH_BITMASK_KEY)

    /** The bits of matchBitmask. */
    enum class MatchBitmaskType(val value: Int) {
        ID(1),
        TEXT(2),
        TAG(4),
        DESCRIPTION(8),
        HINT(16),
    }

    companion object {
        const val PATH_CLASS_NAME_KEY = "class_name"
        const val PATH_INDEX_KEY = "index"
        const val PATH_ID_KEY = "id"
        const val PATH_TEXT_KEY = "text"
        const val PATH_TAG_KEY = "tag"
        const val PATH_DESCRIPTION_KEY = "description"
        const val PATH_HINT_KEY = "hint"
        const val PATH_MATCH_BITMASK_KEY = "match_bitmask"
    }
}
