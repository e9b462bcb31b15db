package app.rx.connect;

import app.rx.Observable;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.subjects.ValueSubject;

/**
 * A stream shared by all its subscribers: they receive what the source emits once connect() has
 * subscribed it, through one subject, which gives a later subscriber the latest value first (replay of one,
 * as the order's fares reach a booking page opened after the summary's); until then they receive nothing.
 */
public final class ConnectableSource extends Observable2 {
    public final Object source;
    public final ValueSubject subject = new ValueSubject();
    private boolean connected;

    public ConnectableSource(Object source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        subject.subscribe(observer);
    }

    /** Subscribes the source to the shared subject, once; later calls do nothing. */
    public void connect() {
        synchronized (this) {
            if (connected) {
                return;
            }
            connected = true;
        }
        Observable.wrap(source).subscribe(subject);
    }

    public synchronized boolean isConnected() {
        return connected;
    }
}
