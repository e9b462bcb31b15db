// Written from its callers: the message handler AppComponents (kind 5) registers for wire message 1210.
package listeners;

import java.util.function.Consumer;
import java.util.function.Function;

import app.internal.AppComponents;
import registry.ListenerList;

/**
 * Handles a message for its owner: kind 12 hands it to each listener (a Consumer) in the owner's
 * ListenerList and reports it handled.
 */
public final class ComponentListener implements Function {
    public final AppComponents owner;
    public final int kind;

    public ComponentListener(AppComponents owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object message) {
        if (kind != 12) {
            throw new IllegalStateException("ComponentListener kind " + kind + " has no work");
        }
        for (Object listener : ((ListenerList) owner.delegate).snapshot()) {
            ((Consumer) listener).accept(message);
        }
        return Boolean.TRUE;
    }
}
