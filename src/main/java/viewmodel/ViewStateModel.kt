package viewmodel

/** The state a view keeps across its screen's recreation, by key; it lives as long as the view's store owner. */
class ViewStateModel {
    private val values = HashMap<String, Any?>()

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    fun clear() {
        values.clear()
    }
}
