package app.routing;

import app.api2.ObjectType;
import java.util.function.Consumer;
import java.util.function.Function;

/** Where incoming server messages are routed: handlers by message id, listeners by object type. */
public interface RouterContract {
    void addListener(ObjectType type, Consumer consumer);

    void registerHandler(int messageId, Function handler);
}
