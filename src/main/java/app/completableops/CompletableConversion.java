package app.completableops;

import app.rx.Completable;
import app.rx.CompletableObserver;

/**
 * A Completable seen as a source for the concat step, chosen by kind: 0 hands the completion or
 * error of the given Completable on unchanged.
 */
public final class CompletableConversion extends Completable {
    public final Completable source;
    public final int kind;

    public CompletableConversion(Completable source, int kind) {
        this.source = source;
        this.kind = kind;
        if (kind != 0) {
            throw new IllegalArgumentException("Unsupported conversion kind " + kind);
        }
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
