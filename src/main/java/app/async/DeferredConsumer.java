package app.async;

import java.util.function.Consumer;

/**
 * Hands values to a listener that may attach later: a value that arrives while no listener is
 * attached is parked in pendingValue (a newer one replaces it) and delivered when a listener attaches.
 */
public class DeferredConsumer {
    public Consumer listener;
    public Object pendingValue;

    public void setListener(Consumer listener) {
        this.listener = listener;
        Object pending = pendingValue;
        if (listener != null && pending != null) {
            pendingValue = null;
            listener.accept(pending);
        }
    }
}
