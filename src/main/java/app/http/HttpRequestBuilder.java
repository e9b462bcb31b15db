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
}
