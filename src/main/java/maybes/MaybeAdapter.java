// Written from its caller (DispatchAdapter2 kind 7): a completion seen as a maybe (RxJava's MaybeFromCompletable in the project's rx types).
package maybes;

import app.disposables.Cancellable;
import app.rx.CompletableObserver;
import app.rx.Completion;
import app.rx.Maybe2;
import app.rx.MaybeObserver;

/**
 * Kind 4 (the only one built): the maybe of a completion, which completes empty when the
 * completion completes and fails with its error.
 */
public final class MaybeAdapter extends Maybe2 {
    public final Completion source;
    public final int kind;

    public MaybeAdapter(Completion source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        source.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
