// Written from its caller (app.checkout3.UserInfoPresenter: new FlowToTask(handledFlow, 3), started as a task): a flow run as a task.
package app.rx.completable;

import app.disposables.Cancellable;
import app.rx.Flow;
import app.rx.SingleObserver;
import app.rx.StreamObserver;
import app.rx.Task;
import app.rx.dispose.DisposableResource;

/** Runs the flow for its end alone: its items are dropped, its completion or error ends the task. */
public final class FlowToTask extends Task {
    public final Flow source;
    public final int kind;

    public FlowToTask(Flow source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(DisposableResource disposable) {
                observer.onSubscribe(new Cancellable() {
                    @Override
                    public void cancel() {
                        disposable.dispose();
                    }

                    @Override
                    public boolean isCancelled() {
                        return disposable.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(Object value) {
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
