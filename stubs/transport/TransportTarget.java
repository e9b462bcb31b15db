// Stand-in for datatransport-runtime's TransportContext (the name app.navigation.order.TaskDispatcher kind 9 uses): the backend, extras and priority events are sent with.
package transport;

import java.util.Objects;

import priority.DeliveryPriority;

/** Where and how events go: the backend's name, its extras and the delivery priority. */
public final class TransportTarget {
    public final String backendName;
    public final byte[] extras;
    public final DeliveryPriority priority;

    public TransportTarget(String backendName, byte[] extras, DeliveryPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /** The same target with another priority. */
    public TransportTarget withPriority(DeliveryPriority priority) {
        return new TransportTarget(backendName, extras, priority);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransportTarget
                && Objects.equals(backendName, ((TransportTarget) other).backendName)
                && java.util.Arrays.equals(extras, ((TransportTarget) other).extras)
                && priority == ((TransportTarget) other).priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, priority) * 31 + java.util.Arrays.hashCode(extras);
    }
}
