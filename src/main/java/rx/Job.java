package rx;

import app.disposables.Cancellable;
import app.reactive.Completable2;
import app.rx.CompletableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Work a session handler hands back to run: it ends in completion or an error. Completable2 is
 * one; merge runs several side by side.
 */
public interface Job {

    void subscribe(CompletableObserver observer);

    /** Runs all jobs at once; completes when every one has, and the first error cancels the rest. */
    static Job merge(Job... jobs) {
        Objects.requireNonNull(jobs, "jobs is null");
        final Job[] all = jobs.clone();
        return new Completable2() {
            @Override
            public void subscribeActual(final CompletableObserver observer) {
                final AtomicBoolean done = new AtomicBoolean();
                final AtomicInteger remaining = new AtomicInteger(all.length);
                final List<Cancellable> handles = new ArrayList<>();
                final Cancellable handle = new Cancellable() {
                    @Override
                    public void cancel() {
                        if (done.compareAndSet(false, true)) {
                            cancelAll(handles);
                        }
                    }

                    @Override
                    public boolean isCancelled() {
                        return done.get();
                    }
                };
                observer.onSubscribe(handle);
                if (all.length == 0) {
                    if (done.compareAndSet(false, true)) {
                        observer.onComplete();
                    }
                    return;
                }
                for (Job job : all) {
                    if (done.get()) {
                        return;
                    }
                    job.subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Cancellable disposable) {
                            synchronized (handles) {
                                handles.add(disposable);
                            }
                            if (done.get() && disposable != null) {
                                disposable.cancel();
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (remaining.decrementAndGet() == 0 && done.compareAndSet(false, true)) {
                                observer.onComplete();
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            if (done.compareAndSet(false, true)) {
                                cancelAll(handles);
                                observer.onError(error);
                            }
                        }
                    });
                }
            }
        };
    }

    /** Cancels every handle in handles. */
    static void cancelAll(List<Cancellable> handles) {
        List<Cancellable> copy;
        synchronized (handles) {
            copy = new ArrayList<>(handles);
        }
        for (Cancellable c : copy) {
            if (c != null) {
                c.cancel();
            }
        }
    }
}
