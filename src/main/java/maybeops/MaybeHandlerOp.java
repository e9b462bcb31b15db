package maybeops;

import Vh.a_2;
import app.disposables.Cancellable;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;

/**
 * A maybe over its source, by kind: 2 runs the action when the source ends (with a value, empty
 * or with an error), before that end is passed on; an action that throws turns the end into its
 * error.
 */
public final class MaybeHandlerOp extends Maybe2<Object> {
    public final MaybeStream<?> source;
    public final a_2 action;
    public final int kind;

    public MaybeHandlerOp(MaybeStream<?> source, a_2 action, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("MaybeHandlerOp has no kind " + kind);
        }
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(final MaybeObserver downstream) {
        source.subscribe(new MaybeObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
                downstream.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(Object value) {
                if (runAction()) {
                    downstream.onSuccess(value);
                }
            }

            @Override
            public void onComplete() {
                if (runAction()) {
                    downstream.onComplete();
                }
            }

            @Override
            public void onError(Throwable error) {
                try {
                    action.run();
                } catch (Throwable actionError) {
                    actionError.addSuppressed(error);
                    downstream.onError(actionError);
                    return;
                }
                downstream.onError(error);
            }

            private boolean runAction() {
                try {
                    action.run();
                    return true;
                } catch (Throwable actionError) {
                    downstream.onError(actionError);
                    return false;
                }
            }
        });
    }
}
