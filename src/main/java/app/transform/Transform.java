// Written from its callers (CheckoutFlow.startNext): the checkout's maybe operator, chosen by kind.
package app.transform;

import app.rx.Maybe2;
import app.rx.MaybeObserver;

/**
 * A maybe over its source, by kind: 2 runs the action (a Vh.a_2) once the source has ended, with a
 * value, empty, with an error, or disposed (doFinally), as the other Transform versions do.
 */
public final class Transform extends Maybe2<Object> {
    public final Maybe2<?> source;
    public final Object function;
    public final int kind;

    public Transform(Maybe2<?> source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        switch (kind) {
            case 2:
                source.doFinally((Vh.a_2) function).subscribe(observer);
                return;
            default:
                throw new IllegalArgumentException("Unknown transform kind " + kind);
        }
    }
}
