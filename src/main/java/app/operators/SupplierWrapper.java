// Written from its callers (app.maps.TrackingController, app.calls.ChannelCall; kind 3): a single whose errors that the filter accepts end it without a value.
package app.operators;

import app.disposables.Cancellable;
import app.functional.ValuePredicate;
import app.rx.Single;
import app.rx.SingleObserver;

/**
 * The source single, by kind: 3 passes its value and completion on, and an error the filter
 * accepts (for the route tracking, a cancelled or reset request) becomes plain completion; any
 * other error, or a filter that throws, goes on as an error.
 */
public final class SupplierWrapper extends Single {
    public final int kind;
    public final Single source;
    public final ValuePredicate errorFilter;

    public SupplierWrapper(int kind, Single source, ValuePredicate errorFilter) {
        this.kind = kind;
        this.source = source;
        this.errorFilter = errorFilter;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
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
                boolean swallow;
                try {
                    swallow = errorFilter.test(error);
                } catch (Throwable filterError) {
                    observer.onError(filterError);
                    return;
                }
                if (swallow) {
                    observer.onComplete();
                } else {
                    observer.onError(error);
                }
            }

            @Override
            public void onSuccess(Object result) {
                observer.onSuccess(result);
            }
        });
    }
}
