package app.tasks;

import app.disposables.Cancellable;
import app.disposables.Disposable;
import app.rx.Single;
import app.rx.SingleObserver;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.CancellationException;

/** Bridges reCAPTCHA's Play-services tasks into the app's singles. */
public final class RecaptchaCompat {
    private RecaptchaCompat() {
    }

    /**
     * A single that succeeds with the task's result, or fails with its exception (a cancelled task
     * fails with a CancellationException). The outcome is dropped once the single is disposed.
     */
    public static <T> Single<T> toSingle(Task<T> task) {
        return new Single<T>() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                Flag flag = new Flag();
                observer.onSubscribe((Cancellable) flag);
                task.addOnCompleteListener(done -> {
                    if (flag.isDisposed()) return;
                    if (done.isCanceled()) {
                        observer.onError(new CancellationException("Task was cancelled."));
                    } else if (done.isSuccessful()) {
                        observer.onSuccess(done.getResult());
                    } else {
                        Exception error = done.getException();
                        observer.onError(error != null ? error : new IllegalStateException("Task failed."));
                    }
                });
            }
        };
    }

    /** The handle of one subscription: disposing it only stops the outcome from being delivered. */
    static final class Flag implements Disposable {
        private volatile boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
