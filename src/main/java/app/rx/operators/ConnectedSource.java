package app.rx.operators;

import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.connect.ConnectableSource;

/** A shared stream that connects its source when the first subscriber comes. */
public final class ConnectedSource extends Observable2 {
    public final ConnectableSource source;

    public ConnectedSource(ConnectableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.subscribe(observer);
        source.connect();
    }
}
