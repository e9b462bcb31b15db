package util.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Capacity bound only; with accessOrder true in the constructor this evicts the least recently
 * used entry, otherwise the oldest inserted.
 */
public final class LruCache extends LinkedHashMap {
   // Drops the eldest entry once the map holds more than 100 entries.
   @Override
   public final boolean removeEldestEntry(Map.Entry eldest) {
      // Checked after each insert, so the map settles at 100 entries and briefly reaches 101.
      return this.size() > 100;
   }

   public LruCache(int initialCapacity, float loadFactor, boolean accessOrder) {
      super(initialCapacity, loadFactor, accessOrder);
   }
}
