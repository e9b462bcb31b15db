package app.http;

import java.util.ArrayList;

/**
 * Mutable counterpart of HttpRequestData; every field is public and may be set freely.
 */
public final class HttpRequestBuilder {
    public HttpMethod method;
    public String query;
    public ArrayList headers;
    public byte[] payload;

    /** The request address (query), under the name the request builders read and set. */
    public String getUrl() {
        return query;
    }

    public void setUrl(String url) {
        this.query = url;
    }

    /** The request body (payload), under the name the request builders set. */
    public byte[] getBody() {
        return payload;
    }

    public void setBody(byte[] body) {
        this.payload = body;
    }
}
