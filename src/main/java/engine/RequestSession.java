// Written from its caller (app.config.CallbackDispatcher, the fetch results): the source step of a load request, Glide's SourceGenerator under the name the code uses.
package engine;

import app.adapter.AdapterEntry;

/**
 * The load the request is running (currentAdapter), the callback told of its outcome, the key the
 * request was made under, and a result held back for caching (pending) when the policy asks for it.
 */
public final class RequestSession {
    /** Told of the outcome of a load. */
    public interface Callback {
        void onResult(Object sourceKey, Object data, AdapterEntry.SourcedFetcher fetcher, Object dataSource, Object requestKey);

        void onError(Object requestKey, Exception e, AdapterEntry.SourcedFetcher fetcher, Object dataSource);

        /** Asks for the request to run again (to write the held result to the cache first). */
        void onRetry();
    }

    /** Which data sources' results are written to the cache before they are delivered. */
    public interface Policy {
        boolean shouldRetry(Object dataSource);
    }

    /** The settings of the request. */
    public static final class Config {
        public final Policy policy;

        public Config(Policy policy) {
            this.policy = policy;
        }
    }

    public final Config config;
    public final Callback callback;
    public final Object requestKey;
    public volatile AdapterEntry currentAdapter;
    public Object pending;

    public RequestSession(Config config, Callback callback, Object requestKey) {
        this.config = config;
        this.callback = callback;
        this.requestKey = requestKey;
    }
}
