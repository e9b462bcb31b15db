package app.mixedops;

import app.disposables.Cancellable;
import app.disposables.Disposable;
import app.functional.ValueConsumer;
import app.rx.Completable;
import app.rx.CompletableObserver;

/**
 * Runs a Completable and, once it completes, the follow-up: another Completable is subscribed, a
 * ValueConsumer is told (with no value), and then the whole completes. An error skips the follow-up.
 */
public final class ConcatPublisher extends Completable {
    public final Completable source;
    public final Object next;

    public ConcatPublisher(Completable source, Object next) {
        this.source = source;
        this.next = next;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void subscribeActual(CompletableObserver observer) {
        Link link = new Link();
        observer.onSubscribe((Cancellable) link);
        source.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Cancellable upstream) {
                link.set(upstream);
            }

            @Override
            public void onComplete() {
                if (link.isDisposed()) return;
                if (next instanceof Completable) {
                    ((Completable) next).subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Cancellable upstream) {
                            link.set(upstream);
                        }

                        @Override
                        public void onComplete() {
                            observer.onComplete();
                        }

                        @Override
                        public void onError(Throwable error) {
                            observer.onError(error);
                        }
                    });
                    return;
                }
                try {
                    ((ValueConsumer<Object>) next).accept(null);
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }

    /** The handle given downstream: it ends whichever step is running. */
    static final class Link implements Disposable {
        private volatile boolean disposed;
        private volatile Cancellable current;

        void set(Cancellable upstream) {
            current = upstream;
            if (disposed && upstream != null) upstream.dispose();
        }

        @Override
        public void dispose() {
            disposed = true;
            Cancellable upstream = current;
            if (upstream != null) upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
