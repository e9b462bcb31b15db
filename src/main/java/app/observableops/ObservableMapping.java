package app.observableops;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Observable2;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;
import singles.SingleChainStep;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A stream whose items are the source's items passed through a mapper, by kind: 2 maps each item
 * (a mapper of any of the project's function shapes). collect gathers the mapped items.
 */
public final class ObservableMapping extends Observable2 {
    public final Observable2 source;
    public final Object mapper;
    public final int kind;

    public ObservableMapping(Observable2 source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        if (kind != 2) {
            throw new UnsupportedOperationException("ObservableMapping kind " + kind);
        }
        ValueMapper map = value -> {
            try {
                return SingleChainStep.call(mapper, value);
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        };
        source.map(map).subscribe(observer);
    }

    /** A single with every mapped item in a list, once the stream completes. */
    public Single2 collect() {
        ObservableMapping stream = this;
        return new Single2() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                List<Object> items = new ArrayList<>();
                AtomicBoolean cancelled = new AtomicBoolean();
                DisposableResource[] upstream = new DisposableResource[1];
                observer.onSubscribe(new Cancellable() {
                    @Override
                    public void cancel() {
                        if (cancelled.compareAndSet(false, true) && upstream[0] != null) {
                            upstream[0].dispose();
                        }
                    }

                    @Override
                    public boolean isCancelled() {
                        return cancelled.get();
                    }
                });
                stream.subscribe(new StreamObserver() {
                    @Override
                    public void onSubscribe(DisposableResource disposable) {
                        upstream[0] = disposable;
                        if (cancelled.get()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        items.add(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!cancelled.get()) {
                            observer.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!cancelled.get()) {
                            observer.onSuccess(items);
                        }
                    }
                });
            }
        };
    }
}
