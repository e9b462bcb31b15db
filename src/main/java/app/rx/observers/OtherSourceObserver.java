package app.rx.observers;

import app.rx.StreamObserver;
import app.rx.StreamSource;
import app.rx.dispose.DisposableResource;
import app.rx.helpers.DisposableSlot;
import app.rx3.ObservableSourceSubscriber;

/**
 * Waits for the other stream of an ObservableSourceSubscriber (variant 3): its first item or its
 * completion subscribes the main source to the downstream; its error goes downstream instead.
 * The slot holds whichever stage is running.
 */
public final class OtherSourceObserver implements StreamObserver {
    public final ObservableSourceSubscriber parent;
    public final DisposableSlot slot;
    public final StreamObserver downstream;
    private boolean done;

    public OtherSourceObserver(ObservableSourceSubscriber parent, DisposableSlot slot, StreamObserver downstream) {
        this.parent = parent;
        this.slot = slot;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        slot.update(disposable);
    }

    @Override
    public void onNext(Object value) {
        onComplete();
    }

    @Override
    public void onError(Throwable error) {
        if (done) {
            return;
        }
        done = true;
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        ((StreamSource) parent.source).subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(DisposableResource disposable) {
                slot.update(disposable);
            }

            @Override
            public void onNext(Object value) {
                downstream.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                downstream.onError(error);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        });
    }
}
