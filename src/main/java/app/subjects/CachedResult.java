package app.subjects;

import app.disposables.Cancellable;
import app.flow.FlowUtils;
import app.rx.CompletableObserver;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The end of a load kept for everyone who asks: observers that come before the end wait for it,
 * later ones get it at once. state holds the waiting observers (none yet: an empty array,
 * TERMINATED: ended).
 */
public final class CachedResult implements CompletableObserver {
    public static final CompletableObserver[] TERMINATED = new CompletableObserver[0];
    /** TERMINATED, under the name the page loader (CachedLoader) tells an ended load by. */
    public static final CompletableObserver[] EMPTY_ARRAY = TERMINATED;
    private static final CompletableObserver[] NONE = new CompletableObserver[0];

    public final AtomicReference<CompletableObserver[]> state = new AtomicReference<>(NONE);
    /** The same waiting observers as state, under the name the accounts reset reads (TERMINATED once ended). */
    public final AtomicReference<CompletableObserver[]> subscribers = state;
    /** The error the load ended with (error), under the name the page loader (CachedLoader) reads it by. */
    public volatile Throwable subscription;
    /** The error the load ended with; null while it runs or when it completed. */
    public volatile Throwable error;

    /** Adds the observer; it gets the end now if the load is over, else when it ends. */
    public void subscribe(CompletableObserver observer) {
        Cancellable handle = new Cancellable() {
            private volatile boolean removed;

            @Override
            public void dispose() {
                removed = true;
                remove(observer);
            }

            @Override
            public boolean isDisposed() {
                return removed;
            }
        };
        observer.onSubscribe(handle);
        while (true) {
            CompletableObserver[] current = this.state.get();
            if (current == TERMINATED) {
                Throwable failure = this.error;
                if (failure != null) {
                    observer.onError(failure);
                } else {
                    observer.onComplete();
                }
                return;
            }
            CompletableObserver[] next = Arrays.copyOf(current, current.length + 1);
            next[current.length] = observer;
            if (this.state.compareAndSet(current, next)) {
                return;
            }
        }
    }

    private void remove(CompletableObserver observer) {
        while (true) {
            CompletableObserver[] current = this.state.get();
            int index = -1;
            for (int i = 0; i < current.length; i++) {
                if (current[i] == observer) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            CompletableObserver[] next;
            if (current.length == 1) {
                next = NONE;
            } else {
                next = new CompletableObserver[current.length - 1];
                System.arraycopy(current, 0, next, 0, index);
                System.arraycopy(current, index + 1, next, index, current.length - index - 1);
            }
            if (this.state.compareAndSet(current, next)) {
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Cancellable disposable) {
        if (this.state.get() == TERMINATED) {
            disposable.cancel();
        }
    }

    @Override
    public void onComplete() {
        for (CompletableObserver observer : this.state.getAndSet(TERMINATED)) {
            observer.onComplete();
        }
    }

    @Override
    public void onError(Throwable failure) {
        if (this.state.get() == TERMINATED) {
            FlowUtils.reportError(failure);
            return;
        }
        this.error = failure;
        this.subscription = failure;
        for (CompletableObserver observer : this.state.getAndSet(TERMINATED)) {
            observer.onError(failure);
        }
    }

    public boolean hasObservers() {
        return this.state.get().length != 0;
    }
}
