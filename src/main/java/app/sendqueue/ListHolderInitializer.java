package app.sendqueue;

import app.rx.Disposable;
import app.rx.Observer;
import app.rx.SingleObserver;
import app.rx.Source;
import app.rx.dispose.DisposableResource;
import app.wire.Message2;

/**
 * The sending of one message as a source: each subscription puts the message in the send queue as
 * an enveloped item, and hands the server's response to the observer as its one item followed by
 * completion (or the failure as an error). Disposing the subscription drops whatever comes later.
 */
public final class ListHolderInitializer implements Source {
    public final SendManager manager;
    public final Message2 message;

    public ListHolderInitializer(SendManager manager, Message2 message) {
        this.manager = manager;
        this.message = message;
    }

    @Override
    public void subscribe(Observer observer) {
        Response response = new Response(observer);
        observer.onSubscribe(response);
        if (response.disposed) {
            return;
        }
        try {
            manager.enqueue(new ErrorDescriber(message, response));
        } catch (Throwable error) {
            response.onError(error);
        }
    }

    /** Waits for the response of the queued message and passes it on once. */
    static final class Response implements SingleObserver, Disposable, DisposableResource, app.disposables.Disposable {
        final Observer downstream;
        volatile boolean disposed;
        boolean done;

        Response(Observer downstream) {
            this.downstream = downstream;
        }

        @Override
        public synchronized void onSuccess(Object result) {
            if (disposed || done) {
                return;
            }
            done = true;
            if (result != null) {
                downstream.onNext(result);
            }
            downstream.onComplete();
        }

        @Override
        public synchronized void onComplete() {
            if (disposed || done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public synchronized void onError(Throwable error) {
            if (disposed || done) {
                return;
            }
            done = true;
            downstream.onError(error);
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
