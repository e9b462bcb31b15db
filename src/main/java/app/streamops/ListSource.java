// Written from its caller (DispatchingSupplier kind 4): a completion that feeds each item list of a stream to a mapper.
package app.streamops;

import app.functional.ValueMapper;
import app.rx.CompletableObserver;
import app.rx.Completion;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

/**
 * Subscribes to the item stream and hands each event to mapper; a Completion the mapper
 * gives back is started. Completes when the stream completes; its error ends this one.
 */
public final class ListSource extends Completion {
    public final Object events;
    public final ValueMapper mapper;
    public final int kind;

    public ListSource(Object events, ValueMapper mapper) {
        this.events = events;
        this.mapper = mapper;
        this.kind = 0;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        ((Observable2<?>) events).subscribeObserver(new StreamObserver() {
            DisposableResource upstream;
            boolean done;
            @Override public void onSubscribe(DisposableResource disposable) {
                upstream = disposable;
                observer.onSubscribe(new app.disposables.Cancellable() {
                    @Override public void dispose() { disposable.dispose(); }
                    @Override public boolean isDisposed() { return disposable.isDisposed(); }
                });
            }
            @Override public void onNext(Object value) {
                if (done) return;
                try {
                    Object result = mapper.apply(value);
                    if (result instanceof Completion) ((Completion) result).start();
                } catch (Throwable error) {
                    done = true;
                    upstream.dispose();
                    observer.onError(error);
                }
            }
            @Override public void onError(Throwable error) { if (done) return; done = true; observer.onError(error); }
            @Override public void onComplete() { if (done) return; done = true; observer.onComplete(); }
        });
    }
}
