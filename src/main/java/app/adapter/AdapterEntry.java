// Written from its caller (app.config.CallbackDispatcher, the fetch results): one load of a request, Glide's LoadData under the name the code uses.
package app.adapter;

import fetch.DataFetcher;

/** The key the data is cached under and the fetcher that loads it. */
public final class AdapterEntry {
    /** A fetcher that also tells where its data comes from (its data source). */
    public interface SourcedFetcher extends DataFetcher {
        Object dataSource();
    }

    public final Object sourceKey;
    public final SourcedFetcher info;

    public AdapterEntry(Object sourceKey, SourcedFetcher info) {
        this.sourceKey = sourceKey;
        this.info = info;
    }
}
