package app.rx;

import java.util.Objects;

/**
 * A deferred action that only completes or fails: each subscriber gets onSubscribe, then
 * onComplete or onError. Subclasses produce it in subscribeActual.
 */
public abstract class CompletableStream {

    public abstract void subscribeActual(CompletionObserver observer);

    public final void subscribe(CompletionObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }
}
