package lists

/** Keeps lists by key for a list source to answer from. */
class ListStore {
    @JvmField
    val entries: MutableMap<Any?, List<*>> = LinkedHashMap()

    fun put(key: Any?, list: List<*>) {
        entries[key] = list
    }
}
