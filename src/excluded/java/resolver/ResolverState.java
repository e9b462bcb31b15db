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
}
