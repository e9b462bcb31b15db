package events;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

/**
 * Who hears the actions of each action view: bindEvents sets it, emit hands it an action.
 */
public final class ActionViews {
    private static final Map<ActionView, Consumer> CONSUMERS = new WeakHashMap<>();

    private ActionViews() {
    }

    public static synchronized void bindEvents(ActionView view, Consumer consumer) {
        if (consumer == null) {
            CONSUMERS.remove(view);
        } else {
            CONSUMERS.put(view, consumer);
        }
    }

    @SuppressWarnings("unchecked")
    public static void emit(ActionView view, ActionView.Action action) {
        Consumer consumer;
        synchronized (ActionViews.class) {
            consumer = CONSUMERS.get(view);
        }
        if (consumer != null) {
            consumer.accept(action);
        }
    }
}
