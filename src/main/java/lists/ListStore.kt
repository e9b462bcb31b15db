package lists

/** Keeps lists by key for a list source to answer from. */
class ListStore() {
    /** The same store, as the card metadata setup builds it (kind 0, its card ranges); the kind is not kept. */
    constructor(kind: Int) : this()

    @JvmField
    val entries: MutableMap<Any?, List<*>> = LinkedHashMap()

    fun put(key: Any?, list: List<*>) {
        entries[key] = list
    }
}
