package app.subscribers;

import app.flow.FlowUtils;
import app.rx.FlowableSubscriber;
import streams.Subscriber;
import streams.Subscription;

/**
 * Wraps a subscriber that may not follow the stream rules: it delivers nothing before
 * onSubscribe, nothing after a terminal signal, and routes what the wrapped subscriber throws to
 * the global error handler instead of back into the source.
 */
public final class SafeSubscriber implements FlowableSubscriber, Subscription {
    public final Subscriber downstream;
    public Subscription upstream;
    public boolean done;

    public SafeSubscriber(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (upstream != null) {
            // A second subscription is a protocol error: it is cancelled at once.
            subscription.cancel();
            return;
        }
        upstream = subscription;
        try {
            downstream.onSubscribe(this);
        } catch (Throwable error) {
            done = true;
            try {
                subscription.cancel();
            } catch (Throwable cancelError) {
                FlowUtils.reportError(cancelError);
            }
            FlowUtils.reportError(error);
        }
    }

    @Override
    public void onNext(Object item) {
        if (done) {
            return;
        }
        if (upstream == null) {
            onNextNoSubscription();
            return;
        }
        if (item == null) {
            NullPointerException error = new NullPointerException("onNext called with a null value.");
            try {
                upstream.cancel();
            } catch (Throwable cancelError) {
                FlowUtils.reportError(cancelError);
            }
            onError(error);
            return;
        }
        try {
            downstream.onNext(item);
        } catch (Throwable error) {
            try {
                upstream.cancel();
            } catch (Throwable cancelError) {
                FlowUtils.reportError(cancelError);
            }
            onError(error);
        }
    }

    private void onNextNoSubscription() {
        done = true;
        FlowUtils.reportError(new NullPointerException("Subscription not set!"));
    }

    @Override
    public void onError(Throwable error) {
        if (done) {
            FlowUtils.reportError(error);
            return;
        }
        done = true;
        if (upstream == null) {
            FlowUtils.reportError(new NullPointerException("Subscription not set!"));
            FlowUtils.reportError(error);
            return;
        }
        if (error == null) {
            error = new NullPointerException("onError called with a null Throwable.");
        }
        try {
            downstream.onError(error);
        } catch (Throwable downstreamError) {
            FlowUtils.reportError(downstreamError);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        if (upstream == null) {
            FlowUtils.reportError(new NullPointerException("Subscription not set!"));
            return;
        }
        try {
            downstream.onComplete();
        } catch (Throwable error) {
            FlowUtils.reportError(error);
        }
    }

    @Override
    public void request(long n) {
        try {
            upstream.request(n);
        } catch (Throwable error) {
            try {
                upstream.cancel();
            } catch (Throwable cancelError) {
                FlowUtils.reportError(cancelError);
            }
            FlowUtils.reportError(error);
        }
    }

    @Override
    public void cancel() {
        try {
            upstream.cancel();
        } catch (Throwable error) {
            FlowUtils.reportError(error);
        }
    }
}
