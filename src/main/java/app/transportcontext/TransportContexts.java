package app.transportcontext;

import app.transport.ContextBuilder;

import java.util.Arrays;
import java.util.Objects;

import transport.PriorityLevel;

/**
 * Where logged events go: a backend by name, with a priority and optional extras; equal by all three.
 */
public final class TransportContexts {
    public final String backendName;
    public final byte[] extras;
    public final PriorityLevel priority;

    public TransportContexts(String backendName, byte[] extras, PriorityLevel priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransportContexts)) {
            return false;
        }
        TransportContexts that = (TransportContexts) other;
        return backendName.equals(that.backendName) && Arrays.equals(extras, that.extras)
                && priority == that.priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, Arrays.hashCode(extras), priority);
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + priority + ", "
                + (extras == null ? "" : java.util.Base64.getEncoder().encodeToString(extras)) + ")";
    }
}
