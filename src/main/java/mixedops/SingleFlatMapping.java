package mixedops;

import app.disposables.Cancellable;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;
import app.rx.Observable;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * A maybe over a single, by kind: 1 turns the single's value into the maybe (or single) the
 * mapper gives for it and relays that one's result; the single's error, or a mapper that throws or
 * gives null, ends it with that error.
 */
public final class SingleFlatMapping extends Maybe2<Object> {
    public final Single2<?> source;
    public final Object mapper;
    public final int kind;

    public SingleFlatMapping(Single2<?> source, Object mapper, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("SingleFlatMapping has no kind " + kind);
        }
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(final MaybeObserver downstream) {
        final Cancellable[] current = new Cancellable[1];
        final boolean[] cancelled = new boolean[1];
        downstream.onSubscribe(new Cancellable() {
            @Override
            public void dispose() {
                cancelled[0] = true;
                Cancellable inner = current[0];
                if (inner != null) {
                    inner.cancel();
                }
            }

            @Override
            public boolean isDisposed() {
                return cancelled[0];
            }
        });
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                current[0] = disposable;
                if (cancelled[0]) {
                    disposable.cancel();
                }
            }

            @Override
            public void onSuccess(Object value) {
                if (cancelled[0]) {
                    return;
                }
                Object next;
                try {
                    next = Observable.Fn.apply(mapper, value);
                } catch (Throwable error) {
                    downstream.onError(error);
                    return;
                }
                if (next == null) {
                    downstream.onError(new NullPointerException("The mapper returned a null MaybeSource"));
                } else if (next instanceof MaybeStream) {
                    ((MaybeStream<?>) next).subscribe(new Relay(downstream, current, cancelled));
                } else if (next instanceof Single2) {
                    ((Single2<?>) next).subscribe(new Relay(downstream, current, cancelled));
                } else {
                    downstream.onError(new IllegalStateException("Not a maybe or single: " + next));
                }
            }

            @Override
            public void onComplete() {
                if (!cancelled[0]) {
                    downstream.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!cancelled[0]) {
                    downstream.onError(error);
                }
            }
        });
    }

    /** Passes the inner source's result on, unless the whole maybe was disposed. */
    static final class Relay implements MaybeObserver, SingleObserver {
        final MaybeObserver downstream;
        final Cancellable[] current;
        final boolean[] cancelled;

        Relay(MaybeObserver downstream, Cancellable[] current, boolean[] cancelled) {
            this.downstream = downstream;
            this.current = current;
            this.cancelled = cancelled;
        }

        @Override
        public void onSubscribe(Cancellable disposable) {
            current[0] = disposable;
            if (cancelled[0]) {
                disposable.cancel();
            }
        }

        @Override
        public void onSuccess(Object value) {
            if (!cancelled[0]) {
                downstream.onSuccess(value);
            }
        }

        @Override
        public void onComplete() {
            if (!cancelled[0]) {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!cancelled[0]) {
                downstream.onError(error);
            }
        }
    }
}
