package maps;

/**
 * The type-id-to-builder table of a wire registry as the extension registries fill it.
 */
public interface ExtensionMap<K, V> {
    /** Registers value under key, returning what was registered there before, or null. */
    V put(K key, V value);
}
