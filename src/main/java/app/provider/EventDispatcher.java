/*
 * Routes an ApiDisposeObject to the consumer registered for its type and returns whether one was
 * found.
 */
package app.provider;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import app.api2.ApiDisposeObject;
import app.api2.ObjectType;

public final class EventDispatcher implements Function {
    /**
     * Keyed by ObjectType; the constructor registers exactly one entry.
     */
    public final HashMap consumers = new HashMap();

    public EventDispatcher(ObjectType objectType, Consumer consumer) {
        this.consumers.put(objectType, consumer);
    }

    @Override
    public final Object apply(Object obj) {
        // A non-ApiDisposeObject argument throws ClassCastException; an unregistered type returns
        // FALSE and no consumer runs.
        Consumer consumer = (Consumer) this.consumers.get(((ApiDisposeObject) obj).type);
        if (consumer != null) {
            consumer.accept((ApiDisposeObject) obj);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
