/*
 * Runs one fixed action chosen by kind when invoked as a ThrowingRunnable. Kinds 0 and 1 record
 * the saved-place add and edit success analytics events, and kind 3 records the chat message sent
 * event. Every other kind returns without recording anything.
 */
package app.checkout3;

import app.analytics.AnalyticsEventBase;
import app.functional.ThrowingRunnable;
import app.logging.Logger2;
import app.notification.NotificationHelper;
import app.analytics.Analytics;

import java.util.regex.Pattern;

public final class ScanController implements ThrowingRunnable {
    /**
     * Set once at construction; values without a case of their own share the default branch.
     */
    public final int kind;

    public ScanController(int kind) {
        this.kind = kind;
    }

    private final void doNothing() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int defaultValue = AnalyticsEventBase.DEFAULT_VALUE;
                Analytics.trackEvent("ca_saved_places_add_new_success");
                return;
            case 1:
                int defaultValue1 = AnalyticsEventBase.DEFAULT_VALUE;
                Analytics.trackEvent("ca_saved_places_edit_place_success");
                return;
            case 2:
                Pattern pattern = CheckoutPresenter.CVV_PATTERN;
                return;
            case 3:
                Analytics.trackEvent("Chat_MessageSent");
                return;
            case 4:
                return;
            default:
                Logger2 logger2 = NotificationHelper.logger;
                return;
        }
    }
}
