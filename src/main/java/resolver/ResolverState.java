package resolver;

import app.storage.KeyValueStore;
import requests.RequestHolder;

import java.util.Set;

/**
 * What the endpoint resolver knows: the endpoints found, the one last connected (restored from
 * storage, else null), the store it is kept in, and the logger it reports to.
 */
public final class ResolverState {
    public Object logger;
    public Set endpoints;
    public KeyValueStore storage;
    public RequestHolder current;

    /** The key the last connected endpoint is kept under; the endpoint manager reads it back. */
    public static final String LAST_ENDPOINT_KEY = "prefLastConnectedResolvedEndpoint";

    /**
     * Stores the endpoint as JSON under the last-endpoint key, or clears the stored one when the
     * endpoint is null.
     */
    public void persist(KeyValueStore store, RequestHolder endpoint) {
        json.JsonObject json = endpoint == null ? null : app.di2.AddressFormatter.networkRequestToMap(endpoint);
        if (json == null) {
            store.remove(LAST_ENDPOINT_KEY);
        } else {
            store.putString(LAST_ENDPOINT_KEY, json.toString());
        }
    }
}
