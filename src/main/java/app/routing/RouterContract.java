package app.routing;

import app.api2.ObjectType;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Where incoming server messages are routed: handlers by message id, listeners by object type. A
 * router is one of the service stores the service holders wrap.
 */
public interface RouterContract extends app.store.ServiceStore {
    void addListener(ObjectType type, Consumer consumer);

    void registerHandler(int messageId, Function handler);
}
