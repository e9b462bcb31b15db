package observables;

import app.functional.ValuePredicate;
import app.rx.Observable2;
import app.rx.StreamObserver;

/** A stream built on another, by kind: 0 passes on only the items the predicate accepts (filter). */
public final class StreamStep extends Observable2 {
    public final Observable2 source;
    public final Object predicate;
    public final int kind;

    public StreamStep(Observable2 source, Object predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        if (kind != 0) {
            throw new UnsupportedOperationException("StreamStep kind " + kind);
        }
        source.filter(test(predicate)).subscribe(observer);
    }

    /** The predicate as a ValuePredicate, whichever functional shape it came in. */
    static ValuePredicate test(Object predicate) {
        if (predicate instanceof ValuePredicate) {
            return (ValuePredicate) predicate;
        }
        Vh.j_2 check = (Vh.j_2) predicate;
        return value -> {
            try {
                return check.test(value);
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        };
    }
}
