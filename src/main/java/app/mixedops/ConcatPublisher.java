package app.mixedops;

import app.disposables.Cancellable;
import app.disposables.Disposable;
import app.rx.Completable;
import app.rx.CompletableObserver;

/**
 * Runs a Completable and, once it completes, the follow-up: another Completable is subscribed, and
 * then the whole completes; a mapper of the source's items is called for none. An error skips the
 * follow-up.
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
                // Any other follow-up maps the source's items (ErrorLogManager's uploader, one key a
                // call), and a Completable has none: the whole completes.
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
