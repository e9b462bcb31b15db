package load

/** Named options that go with a load or write request; each option not set reads as null. */
class Options {
    private val values = LinkedHashMap<String, Any?>()

    fun set(key: String, value: Any?): Options {
        values[key] = value
        return this
    }

    fun get(key: String): Any? = values[key]
}
