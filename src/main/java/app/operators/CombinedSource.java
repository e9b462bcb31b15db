package app.operators;

import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

/**
 * Combines the latest values of its sources (kind 3, the one its callers build): once every source
 * has given a value, each new value from any of them passes the latest of all to the combiner,
 * whose result goes on. It ends when all sources complete, or with the first error; bufferSize is
 * the hint the sources were built with.
 */
public final class CombinedSource extends Observable2 {
    public final StreamSource[] sources;
    public final Function<Object[], Object> combiner;
    public final int bufferSize;
    public final int kind;

    public CombinedSource(StreamSource[] sources, Function<Object[], Object> combiner, int bufferSize, int kind) {
        this.sources = sources;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        int count = sources.length;
        Object[] latest = new Object[count];
        boolean[] has = new boolean[count];
        List<DisposableResource> upstreams = new ArrayList<>();
        State state = new State();
        DisposableResource all = new DisposableResource() {
            @Override
            public void dispose() {
                List<DisposableResource> copy;
                synchronized (state) {
                    if (state.disposed) {
                        return;
                    }
                    state.disposed = true;
                    copy = new ArrayList<>(upstreams);
                }
                for (DisposableResource upstream : copy) {
                    upstream.dispose();
                }
            }

            @Override
            public boolean isDisposed() {
                synchronized (state) {
                    return state.disposed;
                }
            }
        };
        observer.onSubscribe(all);
        if (count == 0) {
            observer.onComplete();
            return;
        }
        for (int i = 0; i < count; i++) {
            final int index = i;
            sources[i].subscribe(new StreamObserver() {
                @Override
                public void onSubscribe(DisposableResource disposable) {
                    boolean dispose;
                    synchronized (state) {
                        dispose = state.disposed;
                        if (!dispose) {
                            upstreams.add(disposable);
                        }
                    }
                    if (dispose) {
                        disposable.dispose();
                    }
                }

                @Override
                public void onNext(Object value) {
                    Object[] values;
                    Object combined;
                    Throwable failure;
                    synchronized (state) {
                        if (state.disposed || state.done) {
                            return;
                        }
                        latest[index] = value;
                        if (!has[index]) {
                            has[index] = true;
                            state.filled++;
                        }
                        if (state.filled < count) {
                            return;
                        }
                        values = latest.clone();
                        try {
                            combined = Objects.requireNonNull(combiner.apply(values), "The combiner returned a null value");
                            observer.onNext(combined);
                            return;
                        } catch (Throwable error) {
                            state.done = true;
                            failure = error;
                        }
                    }
                    all.dispose();
                    observer.onError(failure);
                }

                @Override
                public void onError(Throwable error) {
                    synchronized (state) {
                        if (state.done) {
                            return;
                        }
                        state.done = true;
                    }
                    all.dispose();
                    observer.onError(error);
                }

                @Override
                public void onComplete() {
                    boolean finish;
                    synchronized (state) {
                        if (state.done) {
                            return;
                        }
                        state.completed++;
                        // A source that completes before giving any value means no combination
                        // can ever be made.
                        finish = state.completed == count || !has[index];
                        if (finish) {
                            state.done = true;
                        }
                    }
                    if (finish) {
                        all.dispose();
                        observer.onComplete();
                    }
                }
            });
        }
    }

    static final class State {
        boolean disposed;
        boolean done;
        int filled;
        int completed;
    }
}
