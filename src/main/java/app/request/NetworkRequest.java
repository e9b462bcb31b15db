package app.request;

import net.rentarex.NetworkRequest2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request for one URL: either plain (of) or sent through one of the service's endpoints
 * (config), with the headers the endpoint needs on top.
 */
public final class NetworkRequest {
    /** The URL, or null for a request to the endpoint's own address. */
    public final String url;
    /** The endpoint the request goes through, or null to connect to the URL's own host. */
    public final NetworkRequest2 config;
    public final Map<String, String> headers;

    public NetworkRequest(String url, NetworkRequest2 config, Map<String, String> headers) {
        this.url = url;
        this.config = config;
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
    }

    public static NetworkRequest of(String url) {
        return new NetworkRequest(url, null, Collections.emptyMap());
    }

    public static Builder builder(NetworkRequest2 config) {
        return new Builder(config);
    }

    /** Something that shapes a request while it is built (its URL, its headers). */
    public interface Action {
        void apply(Builder builder);
    }

    public static final class Builder {
        public final NetworkRequest2 config;
        public String url;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Builder(NetworkRequest2 config) {
            this.config = config;
        }

        public Builder addAction(Action action) {
            action.apply(this);
            return this;
        }

        public NetworkRequest build() {
            return new NetworkRequest(url, config, headers);
        }
    }

    @Override
    public String toString() {
        return "NetworkRequest{url=" + url + ", headers=" + headers.keySet() + "}";
    }
}
