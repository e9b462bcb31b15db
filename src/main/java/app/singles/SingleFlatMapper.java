package app.singles;

import app.disposables.Cancellable;
import app.disposables.CaptchaToken;
import app.functional.ValueConsumer;
import app.rx.Single;
import app.rx.SingleObserver;

/**
 * A single built on another, chosen by kind: 2 hands the subscription handle (as a CaptchaToken) to
 * the consumer as the work starts (before anything else), then passes the outcome on unchanged. A consumer that
 * throws ends the work with that error.
 */
public final class SingleFlatMapper extends Single<Object> {
    public final Single<?> source;
    public final ValueConsumer<Object> consumer;
    public final int kind;

    @SuppressWarnings("unchecked")
    public SingleFlatMapper(Single<?> source, Object consumer, int kind) {
        this.source = source;
        this.consumer = (ValueConsumer<Object>) consumer;
        this.kind = kind;
        if (kind != 2) {
            throw new IllegalArgumentException("Unsupported single kind " + kind);
        }
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.subscribe(new SingleObserver() {
            private boolean failed;

            @Override
            public void onSubscribe(Cancellable upstream) {
                try {
                    consumer.accept(asToken(upstream));
                } catch (Throwable error) {
                    failed = true;
                    upstream.dispose();
                    observer.onSubscribe(upstream);
                    observer.onError(error);
                    return;
                }
                observer.onSubscribe(upstream);
            }

            @Override
            public void onSuccess(Object value) {
                if (!failed) observer.onSuccess(value);
            }

            @Override
            public void onComplete() {
                if (!failed) observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                if (!failed) observer.onError(error);
            }
        });
    }

    /** The subscription handle as the CaptchaToken the subscribe hooks take; disposing it ends the work. */
    static CaptchaToken asToken(Cancellable upstream) {
        if (upstream instanceof CaptchaToken) return (CaptchaToken) upstream;
        return new CaptchaToken() {
            @Override
            public void dispose() {
                upstream.dispose();
            }

            @Override
            public boolean isDisposed() {
                return upstream.isDisposed();
            }
        };
    }
}
