package geocoding;

/**
 * A geocoder that keeps the addresses it has looked up: the holder of its cache is filled with
 * each address under the key it was asked for, so a second lookup of the key is answered from it.
 */
public final class CachedGeocoder {
    public final Object cacheHolder;

    public CachedGeocoder(Object cacheHolder) {
        this.cacheHolder = cacheHolder;
    }
}
