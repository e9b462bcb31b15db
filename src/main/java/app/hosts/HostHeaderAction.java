package app.hosts;

import app.request.NetworkRequest;
import app.urls.UrlParser;

/**
 * Points a request built for one of the service's endpoints at a parsed API URL: the request
 * keeps the URL, and (kind 0) the Host header names the URL's host, so the endpoint passes it on
 * to the right API variant.
 */
public final class HostHeaderAction implements NetworkRequest.Action {
    public final UrlParser.Parsed parsed;
    public final int kind;

    public HostHeaderAction(UrlParser.Parsed parsed, int kind) {
        this.parsed = parsed;
        this.kind = kind;
    }

    @Override
    public void apply(NetworkRequest.Builder builder) {
        builder.url = parsed.url;
        if (kind == 0 && parsed.host != null) {
            builder.headers.put("Host", parsed.host);
        }
    }
}
