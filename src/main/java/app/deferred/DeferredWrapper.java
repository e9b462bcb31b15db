package app.deferred;

import app.disposables.Disposable;
import app.rx.Observable;
import app.rx.Observer;
import app.rx.Source;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * An Observable made from another kind of source, picked by kind; kind 0 takes a Source and
 * subscribes to it anew for each subscriber (so its work is deferred until then), passing its
 * signals on.
 */
public final class DeferredWrapper extends Observable {
    public final Object source;
    public final int kind;

    public DeferredWrapper(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        if (kind != 0) {
            throw new IllegalStateException("DeferredWrapper: unknown kind " + kind);
        }
        ((Source) source).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
                observer.onSubscribe(disposable instanceof DisposableResource
                        ? (DisposableResource) disposable
                        : new Forwarding(disposable));
            }

            @Override
            public void onNext(Object value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }

    /** The source's handle seen as a DisposableResource: disposing it disposes the source's. */
    static final class Forwarding implements DisposableResource {
        final Disposable handle;

        Forwarding(Disposable handle) {
            this.handle = handle;
        }

        @Override
        public void dispose() {
            handle.dispose();
        }

        @Override
        public boolean isDisposed() {
            return handle.isDisposed();
        }
    }
}
