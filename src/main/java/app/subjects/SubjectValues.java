package app.subjects;

import node.ValueNode;

import java.util.function.Supplier;

/**
 * Reads the value a subject holds now (the last value set), without subscribing; null when it
 * holds none.
 */
public final class SubjectValues {
    private SubjectValues() {
    }

    public static Object current(Object subject) {
        if (subject instanceof ValueNode) {
            return ((ValueNode) subject).getValue();
        }
        if (subject instanceof BehaviorSubject) {
            return ((BehaviorSubject) subject).getValue();
        }
        if (subject instanceof Supplier) {
            return ((Supplier<?>) subject).get();
        }
        throw new IllegalArgumentException("SubjectValues: no current value in " + subject);
    }

    /**
     * The same as current, under the name the pickup ETA states call; a node of the order form's
     * stream graph gives its latest result.
     */
    public static Object value(Object subject) {
        if (subject instanceof app.checkout.state.StreamNode) {
            return ((ValueSubject) ((app.checkout.state.StreamNode) subject).results).getValue();
        }
        return current(subject);
    }
}
