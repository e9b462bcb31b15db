package maybeops;

import app.disposables.Cancellable;
import app.functional.ValueConsumer;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import java.util.concurrent.atomic.AtomicBoolean;

/** The maybe with no value: it completes as soon as it is subscribed. */
public final class EmptyResult extends Maybe2<Object> {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        observer.onSubscribe(new Handle());
        observer.onComplete();
    }

    /** This empty maybe, calling onSubscribe with the subscription's handle first. */
    public Maybe2<Object> doOnSubscribe(ValueConsumer onSubscribe) {
        return new Maybe2<Object>() {
            @Override
            public void subscribeActual(MaybeObserver observer) {
                Handle handle = new Handle();
                try {
                    onSubscribe.accept(handle);
                } catch (Throwable error) {
                    handle.cancel();
                    observer.onSubscribe(handle);
                    observer.onError(error);
                    return;
                }
                observer.onSubscribe(handle);
                if (!handle.isCancelled()) {
                    observer.onComplete();
                }
            }
        };
    }

    static final class Handle implements Cancellable {
        final AtomicBoolean cancelled = new AtomicBoolean();

        @Override
        public void cancel() {
            cancelled.set(true);
        }

        @Override
        public boolean isCancelled() {
            return cancelled.get();
        }
    }
}
