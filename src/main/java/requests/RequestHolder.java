package requests;

import java.util.Objects;

import app.entropy.EntropyConfig;
import net.rentarex.NetworkRequest2;

/**
 * One server endpoint the app may connect to: how to reach it (its network request), the id of
 * the endpoint entry it was resolved from, its traffic entropy settings, whether it may be kept
 * for the next start (cachable), and the id it is logged under. Callers of several versions read
 * the same values under other names: request, url, key and config are the network request, id is
 * the ancestor id, preferred is cachable.
 */
public final class RequestHolder {

    public final NetworkRequest2 networkRequest;
    public final NetworkRequest2 request;
    public final NetworkRequest2 url;
    public final NetworkRequest2 key;
    public final NetworkRequest2 config;
    public final String ancestorId;
    public final String id;
    public final EntropyConfig entropyConfig;
    public final boolean cachable;
    public final boolean preferred;
    public final String logId;
    /** As the image download reads a request: the address it fetches (a String) and who hears of its errors. */
    public Object target;
    public Object listener;

    public RequestHolder(NetworkRequest2 networkRequest, String ancestorId, EntropyConfig entropyConfig, boolean cachable, String logId) {
        this.networkRequest = networkRequest;
        this.request = networkRequest;
        this.url = networkRequest;
        this.key = networkRequest;
        this.config = networkRequest;
        this.ancestorId = ancestorId;
        this.id = ancestorId;
        this.entropyConfig = entropyConfig;
        this.cachable = cachable;
        this.preferred = cachable;
        this.logId = logId;
    }

    public NetworkRequest2 request() {
        return networkRequest;
    }

    /** The host and port the endpoint is reached at. */
    public String serverAddress() {
        return networkRequest == null ? null : String.valueOf(networkRequest.hostAddress);
    }

    public String getText() {
        return serverAddress();
    }

    /** A short description for the log: its log id (or entry id) and address. */
    public String describe() {
        String name = logId != null ? logId : ancestorId;
        return (name != null ? name + "@" : "") + serverAddress();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestHolder)) return false;
        RequestHolder that = (RequestHolder) other;
        return cachable == that.cachable && Objects.equals(networkRequest, that.networkRequest)
                && Objects.equals(ancestorId, that.ancestorId) && Objects.equals(entropyConfig, that.entropyConfig)
                && Objects.equals(logId, that.logId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(networkRequest, ancestorId, entropyConfig, cachable, logId);
    }

    @Override
    public String toString() {
        return "Endpoint{networkRequest=" + networkRequest + ", ancestorId=" + ancestorId + ", entropyConfig=" + entropyConfig
                + ", cachable=" + cachable + ", logId=" + logId + "}";
    }

    /** The id the endpoint is logged under (logId), as the connection traces read it. */
    public String getValue() {
        return logId;
    }
}
