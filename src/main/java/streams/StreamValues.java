package streams;

import app.rx.Observable;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/** Reads values out of streams without keeping a subscription. */
public final class StreamValues {

    private StreamValues() {
    }

    /**
     * The latest value the stream holds now: it is subscribed, the values it hands over at once are
     * read (the last one counts), and the subscription ends. Null when it has none; an error it
     * ends with is thrown.
     */
    public static Object latest(Observable source) {
        if (source == null) {
            return null;
        }
        Object[] latest = new Object[1];
        Throwable[] failure = new Throwable[1];
        DisposableResource[] handle = new DisposableResource[1];
        source.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(DisposableResource disposable) {
                handle[0] = disposable;
            }

            @Override
            public void onNext(Object value) {
                latest[0] = value;
            }

            @Override
            public void onError(Throwable error) {
                failure[0] = error;
            }

            @Override
            public void onComplete() {
            }
        });
        if (handle[0] != null) {
            handle[0].dispose();
        }
        if (failure[0] != null) {
            throw failure[0] instanceof RuntimeException ? (RuntimeException) failure[0]
                    : new RuntimeException(failure[0]);
        }
        return latest[0];
    }
}
