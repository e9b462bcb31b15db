package operators;

import app.disposables.Cancellable;
import app.rx.CompletableObserver;
import app.rx.Completion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A completion that runs its source once, on the first subscription, and gives every subscriber,
 * earlier or later, the same end (completion or error).
 */
public final class CachedCompletion extends Completion {
    public final Completion source;
    private final AtomicBoolean started = new AtomicBoolean();
    private final List<Entry> waiting = new ArrayList<>();
    private boolean done;
    private Throwable error;

    public CachedCompletion(Completion source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Entry entry = new Entry(observer);
        observer.onSubscribe(entry);
        boolean ended;
        synchronized (this) {
            ended = done;
            if (!ended) {
                waiting.add(entry);
            }
        }
        if (ended) {
            deliver(entry);
        }
        if (started.compareAndSet(false, true)) {
            source.subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Cancellable upstream) {
                }

                @Override
                public void onComplete() {
                    finish(null);
                }

                @Override
                public void onError(Throwable failure) {
                    finish(failure);
                }
            });
        }
    }

    private void finish(Throwable failure) {
        List<Entry> entries;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            error = failure;
            entries = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Entry entry : entries) {
            deliver(entry);
        }
    }

    private void deliver(Entry entry) {
        if (entry.isCancelled()) {
            return;
        }
        if (error != null) {
            entry.observer.onError(error);
        } else {
            entry.observer.onComplete();
        }
    }

    /** One subscriber; cancelling it stops only its delivery, not the shared run. */
    final class Entry implements Cancellable {
        final CompletableObserver observer;
        private volatile boolean cancelled;

        Entry(CompletableObserver observer) {
            this.observer = observer;
        }

        @Override
        public void cancel() {
            cancelled = true;
            synchronized (CachedCompletion.this) {
                waiting.remove(this);
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void dispose() {
            cancel();
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }
    }
}
