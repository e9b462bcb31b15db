package app.checkout3;

import app.functional.ValueMapper;
import app.util4.SimpleEntry;

/**
 * Maps a keyed change to what the presenter handles; kind 6 takes an (order, payment) change to its
 * payment.
 */
public final class EventMapper implements ValueMapper, io.reactivex.rxjava3.functions.Function {
    public final int kind;

    public EventMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 6:
                return ((SimpleEntry) value).value;
            default:
                throw new IllegalStateException("EventMapper: unknown kind " + kind);
        }
    }
}
