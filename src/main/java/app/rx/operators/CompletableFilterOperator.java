// Written from its caller (ProxyRetentionTask): FilterOperator's form over a Completable source, which gives a Completable.
package app.rx.operators;

import app.rx.Completable;
import app.rx.CompletableObserver;

/**
 * A filter (kind 1: the function maps each value) applied to a Completable. A Completable gives no
 * values, so the function is never called: this ends as its source ends, completing or failing.
 */
public final class CompletableFilterOperator extends Completable {
    public final Completable source;
    public final Object function;
    public final int kind;

    public CompletableFilterOperator(Completable source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
