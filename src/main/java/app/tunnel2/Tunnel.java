package app.tunnel2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.task.TaskMessage;
import text.MessageFormatter;

import java.util.Objects;

/**
 * Value type whose identity is its name alone; a null name is allowed.
 */
public final class Tunnel {

    /**
     * Name.
     */
    public final String name;


    /**
     * Constructor
     */
    public Tunnel(
            final String name
    ) {
        this.name = name;
    }

    /**
     * Converts the given object to instance of {@link TaskMessage}
     * @param tunnel the instance of {@link Tunnel} to convert
     * @return an instance of {@link TaskMessage}
     */
    @NonNull
    public static TaskMessage toMessage(@Nullable final Tunnel tunnel) {
        // A null tunnel still yields a kind 9 message, only without a body.
        if (tunnel == null) {
            return new TaskMessage(9); // null instance
        }
        final var taskMessage = new TaskMessage(9);
        taskMessage.body  = tunnel.name;
        return taskMessage;
    }

    @Override
    public final boolean equals(final Object object) {
        // Exact class match, so equals stays symmetric and no subclass instance is ever equal.
        if (object == null || Tunnel.class != object.getClass()) {
            return false;
        }
        // field comparison
        final Tunnel that = (Tunnel) object;
        return Objects.equals(this.name, that.name);
    }

    @Override
    public final int hashCode() {
        // hash computation
        return Objects.hashCode(this.name);
    }

    /**
     * Renders as Tunnel{name='...'}, with null names printed through the formatter.
     */
    @NonNull
    @Override
    public final String toString() {
        return MessageFormatter.format("Tunnel{name='", this.name, "'}");
    }
}
