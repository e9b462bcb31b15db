// Written from its caller (app.checkout3.UserInfoPresenter: new TaskToFlow(trackedUpdate, 0), retried as a flow): a task as a flow.
package app.rx.completable;

import app.disposables.Cancellable;
import app.rx.Flow;
import app.rx.SingleObserver;
import app.rx.StreamObserver;
import app.rx.Task;

/** The task as a flow: its value (if any) as the one item, then completion, or its error. */
public final class TaskToFlow extends Flow {
    public final Task source;
    public final int kind;

    public TaskToFlow(Task source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        source.subscribe(new SingleObserver() {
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

            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    observer.onNext(result);
                }
                observer.onComplete();
            }
        });
    }
}
