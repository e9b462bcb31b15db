package app.events2;

import app.pairs.TypedValue2;

/** Typed event of the top-up methods screen, pairing a TopUpMethodsAction with its payload. */
public final class TopUpMethodsEvent extends TypedValue2 {
    public TopUpMethodsEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
