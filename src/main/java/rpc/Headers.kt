// The headers (metadata) sent ahead of a call's message: names mapped to their values, in the order added.
package rpc

class Headers {
    private val entries = LinkedHashMap<String, MutableList<String>>()

    /** Adds a value under the name, after any values it already has. */
    fun add(name: String, value: String) {
        entries.getOrPut(name.lowercase()) { ArrayList() }.add(value)
    }

    /** The last value added under the name, or null when it has none. */
    operator fun get(name: String): String? = entries[name.lowercase()]?.lastOrNull()

    /** Every value under the name, in the order added. */
    fun getAll(name: String): List<String> = entries[name.lowercase()]?.toList() ?: emptyList()

    /** The names present, in the order first added. */
    fun keys(): Set<String> = entries.keys.toSet()

    override fun toString(): String = "Headers($entries)"
}
