package observables;

import app.functional.ValueMapper;
import app.rx.Observable2;
import app.rx.StreamObserver;
import singles.SingleChainStep;

/**
 * A stream built on another with a function, by kind: 0 merges the streams the function returns
 * for each item (flatMap), 1 emits the function's result for each item (map).
 */
public final class StreamMapStep extends Observable2 {
    public final Observable2 source;
    public final Object function;
    public final int kind;

    public StreamMapStep(Observable2 source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        ValueMapper mapper = value -> {
            try {
                return SingleChainStep.call(function, value);
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        };
        (kind == 0 ? source.flatMap(mapper) : source.map(mapper)).subscribe(observer);
    }
}
