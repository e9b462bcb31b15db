package delivery;

import java.util.Objects;

/** Where queued events go: the backend that takes them and the priority they are sent with. */
public final class DeliveryTarget {

    public final String backendName;
    public final int priority;

    public DeliveryTarget(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeliveryTarget)) return false;
        DeliveryTarget that = (DeliveryTarget) other;
        return priority == that.priority && Objects.equals(backendName, that.backendName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, priority);
    }

    @Override
    public String toString() {
        return "DeliveryTarget(" + backendName + ", " + priority + ")";
    }
}
