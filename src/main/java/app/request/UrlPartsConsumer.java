package app.request;

import java.util.function.Consumer;

import app.holder.UrlParts;
import app.http.HttpRequestBuilder;
import app.http.HttpRequestData;
import builders.NetworkRequestBuilder;

/**
 * Fills a request builder from the parts of a parsed URL, by kind; kind 1 sets the request target
 * (the raw path, then "?" and the raw query when there is one), starting a GET request when the
 * builder has none yet.
 */
public final class UrlPartsConsumer implements Consumer<Object> {
    public final UrlParts parts;
    public final int kind;

    public UrlPartsConsumer(UrlParts parts, int kind) {
        this.parts = parts;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1: {
                NetworkRequestBuilder builder = (NetworkRequestBuilder) value;
                HttpRequestBuilder data = builder.data;
                if (data == null) {
                    data = HttpRequestData.toBuilder(null);
                    builder.data = data;
                }
                String target = parts.path == null ? "" : String.valueOf(parts.path);
                if (parts.query != null) {
                    target = target + "?" + parts.query;
                }
                data.query = target;
                return;
            }
            default:
                throw new IllegalStateException("UrlPartsConsumer kind " + kind);
        }
    }
}
