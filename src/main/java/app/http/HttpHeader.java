package app.http;

import java.util.Objects;

/**
 * Two values kept together: an HTTP header's name and value, or any pair the code passes along
 * (an event and its endpoint, a list and its record). Callers of several versions read the two
 * under other names: first, primary and name are the first; second, secondary, value and payload
 * the second.
 */
public final class HttpHeader<A, B> {

    public final A first;
    public final A primary;
    public final A name;
    public final B second;
    public final B secondary;
    public final B value;
    public final B payload;

    public HttpHeader(A first, B second) {
        this.first = first;
        this.primary = first;
        this.name = first;
        this.second = second;
        this.secondary = second;
        this.value = second;
        this.payload = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HttpHeader)) return false;
        HttpHeader<?, ?> that = (HttpHeader<?, ?>) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
