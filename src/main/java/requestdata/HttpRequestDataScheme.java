package requestdata;

import java.util.ArrayList;
import java.util.List;

import app.http.HttpMethod;

/**
 * The configured form of the HTTP request an endpoint is reached with: method, path and query,
 * headers, and a body given as bytes or as a text template. Query, headers and template may hold
 * placeholders such as ${dns_request} that are filled in when the request is built.
 */
public final class HttpRequestDataScheme {

    public final HttpMethod method;
    public final String query;
    public final List headers;
    public final byte[] payload;
    public final String payloadTemplate;

    public HttpRequestDataScheme(HttpMethod method, String query, List headers, byte[] payload, String payloadTemplate) {
        this.method = method;
        this.query = query;
        this.headers = headers == null ? new ArrayList() : headers;
        this.payload = payload;
        this.payloadTemplate = payloadTemplate;
    }

    /** With the body as bytes: body, or else payload. */
    public HttpRequestDataScheme(HttpMethod method, String query, List headers, byte[] payload, byte[] body) {
        this(method, query, headers, body != null ? body : payload, (String) null);
    }
}
