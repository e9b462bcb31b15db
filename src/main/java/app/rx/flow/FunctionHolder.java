// Written from its callers (TaggedCallback kind 19): a flow over another stream source, chosen by kind.
package app.rx.flow;

import app.rx.Flow;
import app.rx.Observable;
import app.rx.Observable2;
import app.rx.StreamObserver;

/**
 * A flow over its source (an Observable2 or a short-named Sh.l), by kind: 3 maps each item through
 * the function (any of the project's one-value function types).
 */
public final class FunctionHolder extends Flow {
    public final Object source;
    public final Object function;
    public final int kind;

    public FunctionHolder(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        switch (kind) {
            case 3:
                Observable2.from(source).map(value -> {
                    try {
                        return Observable.Fn.apply(function, value);
                    } catch (RuntimeException | Error e) {
                        throw e;
                    } catch (Throwable t) {
                        throw new RuntimeException(t);
                    }
                }).subscribe(observer);
                return;
            default:
                throw new IllegalArgumentException("FunctionHolder has no kind " + kind);
        }
    }
}
