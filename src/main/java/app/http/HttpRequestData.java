/*
 * An immutable HTTP request whose method, query, headers and payload can be copied into a mutable
 * HttpRequestBuilder. Equality and hashing compare the payload by content, so two requests with
 * equal bytes in distinct arrays match. toString keeps long payloads readable by shortening them.
 */
package app.http;

import app.util4.StringUtils;
import body.EmptyBody;
import encoding.Repository;
import format.ElementFormatter;
import text.MessageFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class HttpRequestData {
    public final HttpMethod method;
    public final String query;
    /** The request headers, each a name and a value. */
    public final ArrayList<HttpHeader<String, String>> headers;
    public final byte[] payload;

    public static final EmptyBody EMPTY = new EmptyBody();

    public HttpRequestData(HttpMethod method, String query, ArrayList headers, byte[] payload) {
        this.method = method;
        this.query = query;
        this.headers = headers;
        this.payload = payload;
    }

    /**
     * A null request gives a fresh builder with GET, no URL, an empty header list and no body.
     */
    public static HttpRequestBuilder toBuilder(HttpRequestData requestData)
    {
        if (requestData == null) {
            HttpRequestBuilder builder = new HttpRequestBuilder();
            builder.method = HttpMethod.GET;
            builder.query = null;
            builder.headers = new ArrayList<>();
            builder.payload = null;
            return builder;
        }

        // Defaults are written first and then overwritten from the request, so both branches build
        // the builder the same way.
        HttpRequestBuilder builder = new HttpRequestBuilder();
        builder.method = HttpMethod.GET;
        builder.query = null;
        builder.headers = new ArrayList<>();
        builder.payload = null;

        builder.method = requestData.method;
        builder.query = requestData.query;
        // A new list, so headers added through the builder do not change this request; the header
        // objects themselves are shared.
        builder.headers = new ArrayList<>(requestData.headers);

        byte[] payloadCopy;
        // The cloned body means writes to the builder's payload leave this request's bytes
        // untouched.
        if (requestData.payload != null) {
            payloadCopy = requestData.payload.clone();
        } else {
            payloadCopy = null;
        }

        builder.payload = payloadCopy;
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null) {
            // An exact class match, so a subclass instance is never equal to this one.
            if (HttpRequestData.class == other.getClass()) {
                HttpRequestData that = (HttpRequestData) other;
                if (method == that.method) {
                    if (Objects.equals(query, that.query)) {
                        byte matches;
                        if (headers.equals(that.headers)) {
                            matches = 1;
                        } else {
                            matches = 0;
                        }

                        // deepEquals compares the byte arrays element by element; two null
                        // payloads count as equal.
                        if (matches != 0 && Objects.deepEquals(payload, that.payload)) {
                            matches = 1;
                        } else {
                            matches = 0;
                        }

                        if (matches != 0) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the payload by content, matching the content comparison in
        // equals.
        Object[] payloadHash = new Object[]{Arrays.hashCode(payload)};
        return Objects.hash(method, query, headers, payloadHash[0]);
    }

    @Override
    public final String toString() {
        String methodName = this.method.value;
        String headerText = StringUtils.join(this.headers, ", ", new ElementFormatter(1));
        String payloadText;
        if (this.payload == null) {
            payloadText = null;
        } else if (this.payload.length > 100) {
            String head = Repository.encode(Arrays.copyOf(this.payload, 100), 2);
            StringBuilder truncated = new StringBuilder();
            truncated.append(head);
            truncated.append("... (");
            truncated.append(this.payload.length);
            truncated.append(" bytes)");
            payloadText = truncated.toString();
        } else {
            payloadText = Repository.encode(this.payload, 2);
        }

        StringBuilder start = MessageFormatter.concatToBuilder("HttpRequestData{method=", methodName, ", query='", this.query, "', headers=[");
        return MessageFormatter.appendAndBuild(start, headerText, "], payload=", payloadText, "}");
    }
}
