package eventbinding

import org.json.JSONObject

/**
 * One parameter of a codeless binding: its name, and either a fixed value or the path of the view
 * whose text gives the value (pathType "absolute" or "relative" to the clicked view).
 */
class MappingParameter(component: JSONObject) {
    val name: String = component.getString("name")
    val value: String = component.optString("value")
    val path: List<PathComponent>
    val pathType: String = component.optString("path_type", "absolute")

    init {
        val components = ArrayList<PathComponent>()
        val jsonPath = component.optJSONArray("path")
        if (jsonPath != null) {
            for (i in 0 until jsonPath.length()) {
                components.add(PathComponent(jsonPath.getJSONObject(i)))
            }
        }
        path = components
    }
}
