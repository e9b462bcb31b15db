/*
 * A base publisher whose subscribe routes every subscriber into subscribeActual. The default
 * buffer size is read once, when the class loads.
 */
package app.rx;

import java.util.Objects;

import app.flow.FlowUtils;
import app.subscribers.SafeSubscriber;
import streams.Publisher;
import streams.Subscriber;

public abstract class Flowable extends android.support.v4.media.session.a_2 implements Publisher {
    /**
     * Taken from the system property rx3.buffer-size and floored at 1, so 0 or a negative value
     * becomes 1; with no property set it is 128.
     */
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx3.buffer-size", 128).intValue());

    @Override
    public final void subscribe(Subscriber subscriber) {
        // A FlowableSubscriber goes in as is; any other subscriber is first null-checked and
        // wrapped in a SafeSubscriber.
        if (subscriber instanceof FlowableSubscriber) {
            FlowableSubscriber flowableSubscriber = (FlowableSubscriber) subscriber;
            this.subscribeSafely(flowableSubscriber);
        } else {
            Objects.requireNonNull(subscriber, "subscriber is null");
            this.subscribeSafely(new SafeSubscriber(subscriber));
        }

    }

    public final void subscribeSafely(FlowableSubscriber subscriber) {
        Objects.requireNonNull(subscriber, "subscriber is null");

        try {
            this.subscribeActual(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable error) {
            android.support.v4.media.session.a_2.t(error);
            FlowUtils.reportError(error);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(error);
            throw wrapped;
        }
    }

    public abstract void subscribeActual(Subscriber subscriber);
}
