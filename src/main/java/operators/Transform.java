// The session manager's stream operator, chosen by kind: 2 runs an action once the stream has ended or is disposed (doFinally), 3 maps each item.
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
                source.map(function).subscribe(observer);
                return;
            default:
                throw new IllegalArgumentException("Unknown transform kind " + kind);
        }
    }
}
