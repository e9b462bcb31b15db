// Written from its caller: payment.checkout.TaskFactory case 5 (a found value followed by the maybe its callback gives).
package maybes;

import app.disposables.Disposable;
import app.disposables.Disposables;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;

import java.util.function.Function;

/**
 * Kind 1: when the source gives a value, the callback turns it into a maybe (or a plain value) and
 * that is what this one gives; no value or an error passes through.
 */
public final class ChainedMaybe extends Maybe2<Object> {
    public final MaybeStream<?> source;
    public final Function<Object, ?> callback;
    public final int kind;

    @SuppressWarnings("unchecked")
    public ChainedMaybe(Object source, Object callback, int kind) {
        this.source = (MaybeStream<?>) source;
        // A Vh.i_2 step (payment4.DispatchAdapter, as DispatchAdapter2 kind 11 chains it) is called through its apply.
        this.callback = callback instanceof Vh.i_2 ? value -> {
            try {
                return ((Vh.i_2) callback).apply(value);
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        } : (Function<Object, ?>) callback;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        Disposables handles = new Disposables(0);
        source.subscribe(new MaybeObserver() {
            // Taken as a Disposable (HandleReceiver hands a plain Cancellable on as one), so the group ends it directly.
            @Override
            public void onSubscribe(Disposable disposable) {
                handles.add(disposable);
                observer.onSubscribe(handles);
            }

            @Override
            public void onSuccess(Object value) {
                Object next;
                try {
                    next = callback.apply(value);
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                if (next instanceof MaybeStream) {
                    ((MaybeStream<?>) next).subscribe(observer);
                } else if (next instanceof Sh.g_2) {
                    // A short-named maybe (DispatchAdapter's answer): its value, or none, or its error.
                    ((Sh.g_2) next).h(new Sh.i_2() {
                        @Override
                        public void b(Th.c_2 disposable) {
                            handles.add(disposable);
                        }

                        @Override
                        public void onSuccess(Object found) {
                            observer.onSuccess(found);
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
                } else if (next == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess(next);
                }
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
