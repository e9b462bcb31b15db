// Passes the source on unchanged, running onNext, onError and onComplete side effects as SideEffectOperator does.
package operators;

import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.operators.SideEffectOperator;

public final class EachOperator extends Observable2 {
    public final Observable2 source;
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public EachOperator(Observable2 source, Object onNext, Object onError, Object onComplete) {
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
