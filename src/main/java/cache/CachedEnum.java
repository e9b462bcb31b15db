package cache;

/**
 * An enum state that is stored in the cache by its key and found again by that key.
 */
public interface CachedEnum {
    String key();
}
