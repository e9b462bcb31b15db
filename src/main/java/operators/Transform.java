// The session manager's stream operator, chosen by kind: 2 runs an action once the stream has ended or is disposed (doFinally), 3 maps each item, or
// hands each outcome to a two-value consumer (doOnEvent).
package operators;

import app.rx.Observable;
import app.rx.StreamObserver;

public final class Transform extends Observable<Object> {
    public final Observable<?> source;
    public final Object function;
    public final int kind;

    public Transform(Observable<?> source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        switch (kind) {
            case 2:
                // The session's "clear the subscription field" actions: run whatever the outcome.
                source.doFinally(function).subscribe(observer);
                return;
            case 3:
                if (function instanceof app.functional.ThrowingBiConsumer) {
                    // The order status tracker's closing-screen handler hears each outcome (doOnEvent).
                    app.functional.ThrowingBiConsumer onEvent = (app.functional.ThrowingBiConsumer) function;
                    source.doOnNext((Vh.f_2) value -> onEvent.accept(value, null))
                            .doOnError((Vh.f_2) error -> onEvent.accept(null, error)).subscribe(observer);
                    return;
                }
                source.map(function).subscribe(observer);
                return;
            default:
                throw new IllegalArgumentException("Unknown transform kind " + kind);
        }
    }
}
