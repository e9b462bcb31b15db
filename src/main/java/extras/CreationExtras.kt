package extras

/**
 * A key-ed collection of [extras] properties and their values.
 *
 * Each extra property consists of a [Key] and a value for the given key.
 */
public abstract class CreationExtras internal constructor() {

    internal val extras = mutableMapOf<Key<*>, Any?>()

    /**
     * Two instances are equal whenever their stored key-value pairs match, whatever the subclass.
     * hashCode uses the same map.
     */
    final override fun equals(other: Any?): Boolean {
        return if (other is CreationExtras) {
            extras == other.extras
        } else {
            false
        }
    }

    final override fun hashCode(): Int = extras.hashCode()

    final override fun toString(): String = "CreationExtras(extras=$extras)"
}
