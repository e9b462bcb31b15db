// Written from its caller (app.pickup.RoutePresenter): a stream each of whose items goes through a function, by kind.
package observables;

import app.functional.ValueMapper;
import app.rx.Observable;
import app.rx.Observable2;
import app.rx.StreamObserver;

/**
 * A stream built on another with a function: kind 3 (the one its caller builds) emits the
 * function's result for each item of the source (map); the function may be any of the project's
 * one-argument function types.
 */
public final class FlatMapSource extends Observable2 {
    public final Object source;
    public final Object function;
    public final int kind;

    public FlatMapSource(Object source, Object function, int kind) {
        if (kind != 3) {
            throw new IllegalArgumentException("FlatMapSource has no kind " + kind);
        }
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        ValueMapper mapper = value -> {
            try {
                return Observable.Fn.apply(function, value);
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        };
        Observable2.from(source).map(mapper).subscribe(observer);
    }
}
