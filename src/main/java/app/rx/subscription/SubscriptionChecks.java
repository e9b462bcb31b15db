package app.rx.subscription;

import app.flow.FlowUtils;
import app.streams.UpstreamSubscription;

/**
 * Checks of the subscription protocol.
 */
public final class SubscriptionChecks {
    private SubscriptionChecks() {
    }

    /**
     * True when next may be taken: it is not null and none was set before. A second subscription
     * is cancelled and the slip reported.
     */
    public static boolean validate(UpstreamSubscription current, UpstreamSubscription next) {
        if (next == null) {
            FlowUtils.reportError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            FlowUtils.reportError(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }
}
