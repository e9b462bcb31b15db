package lru

/**
 * A map that holds at most as many entries as fit its initial capacity at its load factor (134 at
 * 0.75 holds 100); once past that, the eldest entry goes. With access order it is an LRU cache.
 */
class LruMap<K, V>(initialCapacity: Int, loadFactor: Float, accessOrder: Boolean) :
    LinkedHashMap<K, V>(initialCapacity, loadFactor, accessOrder) {

    private val maxEntries = maxOf(1, (initialCapacity * loadFactor).toInt())

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxEntries
}
