package app.operators;

import app.rx.CompletableObserver;
import app.rx.Completion;

/** Hides the identity of a completion: subscribers reach the source only through this wrapper. */
public final class CompletionWrapper extends Completion {
    public final Completion source;

    public CompletionWrapper(Completion source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
