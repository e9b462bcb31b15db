package app.constants;

import app.rx.Maybe2;

/** Shared constant results: EMPTY is a maybe that completes at once without a value. */
public final class Defaults {

    public static final Maybe2<Object> EMPTY = Maybe2.fromNullable(null);

    private Defaults() {
    }
}
