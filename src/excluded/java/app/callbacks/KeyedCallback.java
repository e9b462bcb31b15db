package app.callbacks;

import app.core3.ErrorLogIndex;
import app.core3.ErrorLogManager;
import app.http.HttpMethod;
import app.http.HttpRequestBuilder;
import builders.NetworkRequestBuilder;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/**
 * A callback bound to one error log key; kind selects what it does with the value it gets. Kind 6
 * indexes the key under the number it is given; kind 7 fills an upload request's body with the log
 * stored under the key.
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
                ((ErrorLogIndex) target).keyIndex.put((Integer) value, key);
                return;
            case 7: {
                ErrorLogManager manager = (ErrorLogManager) target;
                NetworkRequestBuilder builder = (NetworkRequestBuilder) value;
                if (builder.data == null) {
                    builder.data = new HttpRequestBuilder();
                }
                builder.data.method = HttpMethod.POST;
                String log = manager.preferences.getString(key);
                builder.data.payload = log == null ? new byte[0] : log.getBytes(StandardCharsets.UTF_8);
                return;
            }
            default:
                throw new IllegalStateException("KeyedCallback of unknown kind " + kind);
        }
    }
}
