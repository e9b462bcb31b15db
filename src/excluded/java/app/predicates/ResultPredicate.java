package app.predicates;

import app.functional.ValuePredicate;
import app.messages.Waypoint;

/**
 * A test on a screen's result, chosen by kind: 15 accepts a waypoint that carries an address (the
 * point picked on the map).
 */
public final class ResultPredicate implements ValuePredicate, callbacks.ResultPredicate {
    public final int kind;

    public ResultPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 15: {
                if (!(value instanceof Waypoint)) {
                    return false;
                }
                return ((Waypoint) value).address != null;
            }
            default:
                return value != null;
        }
    }
}
