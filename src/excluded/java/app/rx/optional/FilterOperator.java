package app.rx.optional;

import Sh.g_2;
import Sh.i_2;
import app.rx.Observable;

/**
 * A maybe that passes on its source's value only when the predicate accepts it and otherwise
 * completes without one; errors and plain completion pass unchanged. The predicate may be any of
 * the project's one-argument function types returning a boolean; one that throws ends it with that
 * error. The kind names the caller's use (0: a screen's result).
 */
public final class FilterOperator extends g_2 {
    public final g_2 source;
    public final Object predicate;
    public final int kind;

    public FilterOperator(g_2 source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    private boolean accepts(Object value) throws Throwable {
        if (predicate instanceof callbacks.ResultPredicate) {
            return ((callbacks.ResultPredicate) predicate).test(value);
        }
        if (predicate instanceof app.functional.ValuePredicate) {
            return ((app.functional.ValuePredicate) predicate).test(value);
        }
        if (predicate instanceof java.util.function.Predicate) {
            return ((java.util.function.Predicate<Object>) predicate).test(value);
        }
        return Boolean.TRUE.equals(Observable.Fn.apply(predicate, value));
    }

    @Override
    protected void subscribeActual(i_2 observer) {
        source.h(new i_2() {
            @Override
            public void b(Th.c_2 disposable) {
                observer.b(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                boolean passes;
                try {
                    passes = accepts(value);
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                if (passes) {
                    observer.onSuccess(value);
                } else {
                    observer.onComplete();
                }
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

    /** Subscribes with callbacks for a value, an error and completion; the handle cancels it. */
    public final Th.c_2 subscribe(Object onSuccess, Object onError, Object onComplete) {
        return o(onSuccess, onError, onComplete);
    }
}
