package app.core3;

import java.util.Set;
import java.util.function.Consumer;

/**
 * Hears the remote config's realtime updates: the keys that changed go to the callback; a failed
 * update is logged and otherwise ignored, the stream retries by itself.
 */
public final class ConfigListener {
    public final Consumer<Object> callback;

    public ConfigListener(Consumer<Object> callback) {
        this.callback = callback;
    }

    public void onUpdate(Set<String> updatedKeys) {
        callback.accept(updatedKeys);
    }

    public void onError(Exception error) {
        app.logging.Logger2.forClass(ConfigListener.class).warn(error);
    }
}
