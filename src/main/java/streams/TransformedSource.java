// Written from its callers (app.core2.ScreenWorkflow): a source passed on unchanged with side effects on its signals (as app.streams.CallbackStream).
package streams;

import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.operators.SideEffectOperator;

/**
 * Passes its source on unchanged; onNext runs for each value, onError for the error and
 * onComplete at the end (SideEffectOperator does the work).
 */
public final class TransformedSource extends Observable2 {
    public final Observable2 source;
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public TransformedSource(Observable2 source, Object onNext, Object onError, Object onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        new SideEffectOperator(source, onNext, onError, onComplete).subscribe(observer);
    }
}
