package app.callbacks;

import app.core3.ErrorLogIndex;
import app.http.HttpMethod;
import app.http.HttpRequestBuilder;
import builders.NetworkRequestBuilder;
import app.util4.SimpleEntry;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/**
 * A callback bound to one error log key; kind selects what it does with the value it gets. Kind 6
 * indexes the key under the number it is given; kind 7 makes an upload request a POST whose body
 * is the bound text (the log message to send).
 */
public final class KeyedCallback implements Consumer<Object> {
    public final int kind;
    public final Object target;
    public final String key;

    public KeyedCallback(int kind, Object target, String key) {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 6:
                ((ErrorLogIndex) target).keyIndex.put((Integer) value, new SimpleEntry(value, key));
                return;
            case 7: {
                NetworkRequestBuilder builder = (NetworkRequestBuilder) value;
                if (builder.data == null) {
                    builder.data = new HttpRequestBuilder();
                }
                builder.data.method = HttpMethod.POST;
                builder.data.payload = key.getBytes(StandardCharsets.UTF_8);
                return;
            }
            default:
                throw new IllegalStateException("KeyedCallback of unknown kind " + kind);
        }
    }
}
