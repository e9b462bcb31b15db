package cache

/**
 * A cache of at most maxSize entries that drops the least recently used one when full. get makes a
 * missing value with [create] (null means none) and keeps it. Null keys and values are not kept.
 */
open class BoundedCache(val maxSize: Int) {
    init {
        require(maxSize > 0) { "maxSize <= 0" }
    }

    private val map = LinkedHashMap<Any, Any>(0, 0.75f, true)

    /** Makes the value for a key that is not cached; null when there is none. */
    open fun create(key: Any?): Any? = null

    fun get(key: Any?): Any? {
        if (key == null) throw NullPointerException("key == null")
        synchronized(this) {
            map[key]?.let { return it }
        }
        val created = create(key) ?: return null
        synchronized(this) {
            // Another caller may have stored a value meanwhile; that one wins.
            val previous = map.put(key, created)
            if (previous != null) {
                map[key] = previous
                return previous
            }
            trim()
        }
        return created
    }

    fun put(key: Any?, value: Any?): Any? {
        if (key == null || value == null) throw NullPointerException("key == null || value == null")
        synchronized(this) {
            val previous = map.put(key, value)
            trim()
            return previous
        }
    }

    fun remove(key: Any?): Any? {
        if (key == null) throw NullPointerException("key == null")
        synchronized(this) { return map.remove(key) }
    }

    fun evictAll() {
        synchronized(this) { map.clear() }
    }

    fun size(): Int = synchronized(this) { map.size }

    private fun trim() {
        while (map.size > maxSize) {
            val eldest = map.entries.iterator()
            eldest.next()
            eldest.remove()
        }
    }
}
