// Written from its caller (app.config.CallbackDispatcher, kind 10): the metadata store that dispatcher builds; it keeps the loader, the reader, an index query and a cache.
package store;

import java.util.concurrent.ConcurrentHashMap;

import app.metadata.MetadataReader;
import app.metadata.ResourceLoader;
import app.query.IndexQuery;

/** Metadata read through {@code reader} from what {@code loader} loads, cached by key. */
public final class MetadataStore {
    public ResourceLoader loader;
    public MetadataReader reader;
    public IndexQuery index;
    public ConcurrentHashMap<Object, Object> cache;
}
