// Written from its caller (app.cache.MultiTask kind 3): subscribes to a connection error handler's answer and logs its failure under a name.
package app.envelope;

import app.disposables.Cancellable;
import app.logging.Logger2;
import app.rx.Single;
import app.rx.SingleObserver;

/**
 * Subscribes to a source whose outcome nobody waits for; a failure is logged with the name of
 * what failed.
 */
public final class ErrorSubscriber {
    public void subscribe(Single source, Logger2 logger, String name) {
        source.subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Cancellable disposable) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onError(Throwable error) {
                logger.error("Failed: ".concat(name), error);
            }
        });
    }
}
