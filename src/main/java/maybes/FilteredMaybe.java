package maybes;

import app.disposables.Cancellable;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;

/**
 * A maybe that keeps its source's value only when the condition accepts it; a rejected value ends
 * it empty. Kind 1 is the only kind: the value filter.
 */
public final class FilteredMaybe extends Maybe2<Object> {
    public final MaybeStream<?> source;
    public final Object condition;
    public final int kind;

    public FilteredMaybe(MaybeStream<?> source, Object condition, int kind) {
        this.source = source;
        this.condition = condition;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(final MaybeObserver downstream) {
        this.source.subscribe(new MaybeObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                downstream.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                boolean keep;
                try {
                    keep = accepts(value);
                } catch (Throwable error) {
                    downstream.onError(error);
                    return;
                }
                if (keep) {
                    downstream.onSuccess(value);
                } else {
                    downstream.onComplete();
                }
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                downstream.onError(error);
            }
        });
    }

    boolean accepts(Object value) {
        if (this.condition instanceof ValuePredicate) {
            return ((ValuePredicate) this.condition).test(value);
        }
        return ((java.util.function.Predicate) this.condition).test(value);
    }

    /** The kept value mapped by mapper; empty stays empty. */
    public final Maybe2<Object> mapValue(final ValueMapper mapper) {
        final FilteredMaybe upstream = this;
        return new Maybe2<Object>() {
            @Override
            public void subscribeActual(final MaybeObserver downstream) {
                upstream.subscribe(new Relay(downstream) {
                    @Override
                    public void onSuccess(Object value) {
                        Object mapped;
                        try {
                            mapped = mapper.apply(value);
                        } catch (Throwable error) {
                            downstream.onError(error);
                            return;
                        }
                        if (mapped == null) {
                            downstream.onError(new NullPointerException("The mapper returned a null value"));
                        } else {
                            downstream.onSuccess(mapped);
                        }
                    }
                });
            }
        };
    }

    /** Hands an error to onFailure before passing it on; the error still reaches the subscriber. */
    public final Maybe2<Object> doOnFailure(final ValueConsumer onFailure) {
        final FilteredMaybe upstream = this;
        return new Maybe2<Object>() {
            @Override
            public void subscribeActual(final MaybeObserver downstream) {
                upstream.subscribe(new Relay(downstream) {
                    @Override
                    public void onError(Throwable error) {
                        try {
                            onFailure.accept(error);
                        } catch (Throwable ignored) {
                            // the original error is the one that goes on
                        }
                        downstream.onError(error);
                    }
                });
            }
        };
    }

    /** Passes everything on to downstream unchanged. */
    static class Relay implements MaybeObserver {
        final MaybeObserver downstream;

        Relay(MaybeObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Cancellable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public void onSuccess(Object value) {
            this.downstream.onSuccess(value);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            this.downstream.onError(error);
        }
    }
}
