// A stream operator on the subscription side, chosen by kind: 4 runs an action once the stream has ended or is disposed (the session manager clears its init subscription this way).
package operators;

import app.rx.Observable;
import app.rx.StreamObserver;

public final class SubscribeSource extends Observable<Object> {
    public final int kind;
    public final Observable<?> source;
    public final Object action;

    public SubscribeSource(int kind, Observable<?> source, Object action) {
        this.kind = kind;
        this.source = source;
        this.action = action;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        if (kind == 4) {
            source.doFinally(action).subscribe(observer);
            return;
        }
        throw new IllegalArgumentException("Unknown subscribe-source kind " + kind);
    }
}
