package singles;

import app.disposables.Cancellable;
import app.rx.Single;
import app.rx.Single2;
import app.rx.SingleObserver;

/** Subscribes a SingleObserver to any of the project's single types (Single2, Single, Sh.t_2). */
final class SingleSources {
    private SingleSources() {
    }

    static void subscribe(Object single, SingleObserver observer) {
        if (single instanceof Single2) {
            ((Single2<?>) single).subscribe(observer);
        } else if (single instanceof Single) {
            ((Single<?>) single).subscribe(observer);
        } else if (single instanceof Sh.t_2) {
            ((Sh.t_2) single).h(new Sh.v_2() {
                @Override
                public void b(Th.c_2 disposable) {
                    observer.onSubscribe(new Cancellable() {
                        @Override
                        public void cancel() {
                            disposable.c();
                        }

                        @Override
                        public boolean isCancelled() {
                            return disposable.isDisposed();
                        }
                    });
                }

                @Override
                public void onSuccess(Object value) {
                    observer.onSuccess(value);
                }

                @Override
                public void onError(Throwable error) {
                    observer.onError(error);
                }
            });
        } else {
            throw new IllegalArgumentException((single == null ? "null" : single.getClass().getName()) + " is not a single");
        }
    }
}
