package app.rxops;

import app.disposables.Cancellable;
import app.logging.LogLevel;
import app.logging.Logger2;
import app.rx.Single2;
import app.rx.SingleObserver;

/**
 * A single that passes another on and logs its error, if any, at the given level before passing
 * the error on; a null logger means the app's logger.
 */
public final class SingleErrorLogging extends Single2<Object> {
    public final Single2<?> source;
    public final Logger2 logger;
    public final LogLevel level;
    public final int kind;

    public SingleErrorLogging(Single2<?> source, Logger2 logger, LogLevel level, int kind) {
        this.source = source;
        this.logger = logger;
        this.level = level;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        Logger2 log = logger != null ? logger : Logger2.instance;
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable handle) {
                observer.onSubscribe(handle);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                log.log(level, error, "Single failed");
                observer.onError(error);
            }

            @Override
            public void onSuccess(Object value) {
                observer.onSuccess(value);
            }
        });
    }
}
