package extras

/**
 * Implementation of [CreationExtras] that allows clients to pass [initialExtras]
 * from outside and provide their own extensibility by putting additional parameters
 * to [extras] map
 */
public class MutableCreationExtras(
    initialExtras: CreationExtras = EmptyCreationExtras
) : CreationExtras() {

    init {
        // The initial entries are copied into this instance's own map, so later set calls never
        // change initialExtras.
        extras += initialExtras.extras
    }
    public operator fun <T> get(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return extras[key] as T?
    }

    /**
     * Associates the specified [key] with the specified [element].
     * The [element] replaces any previous value associated with the key.
     *
     * @param key key with which the specified value is to be associated
     * @param element value to be associated with the specified key
     */
    public operator fun <T> set(key: Key<T>, element: T?) {
        // A null element is stored as an entry, not removed, so equality still counts the key.
        extras[key] = element
    }
}
