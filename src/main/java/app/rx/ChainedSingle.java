// Written from its caller (app.locale.UsageCounterProvider): a single over another, chosen by kind; 0 runs the action once the source's outcome has gone on or the observer disposed (doFinally).
package app.rx;

import app.functional.ThrowingRunnable;

public final class ChainedSingle extends Single<Object> {
    public final Single source;
    public final ThrowingRunnable action;
    public final int kind;

    public ChainedSingle(Single source, ThrowingRunnable action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown chained single kind " + kind);
        }
        source.doFinally(action).subscribe(observer);
    }
}
