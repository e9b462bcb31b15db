package app.streams;

import app.callbacks.ValueCallback;
import app.functional.ValueConsumer;
import app.rx.Observable;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;
import app.wrapper.CompletionCallback;

/**
 * Passes a stream on unchanged and tells the given callbacks of each value, the error and the
 * completion first; a value callback that throws ends the stream with that error.
 */
public final class CallbackStream extends Observable2<Object> {
    public final Observable<?> source;
    public final ValueConsumer<Object> onNext;
    public final ValueCallback onError;
    public final CompletionCallback onComplete;

    @SuppressWarnings("unchecked")
    public CallbackStream(Observable<?> source, Object onNext, ValueCallback onError, CompletionCallback onComplete) {
        this.source = source;
        this.onNext = (ValueConsumer<Object>) onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.subscribe(new StreamObserver() {
            private DisposableResource upstream;
            private boolean done;

            @Override
            public void onSubscribe(DisposableResource disposable) {
                upstream = disposable;
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (done) return;
                try {
                    onNext.accept(value);
                } catch (Throwable error) {
                    upstream.dispose();
                    onError(error);
                    return;
                }
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                if (done) return;
                done = true;
                try {
                    onError.accept(error);
                } catch (Throwable callbackError) {
                    error = new Uh.b_2(error, callbackError);
                }
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                if (done) return;
                done = true;
                try {
                    onComplete.run();
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                observer.onComplete();
            }
        });
    }
}
