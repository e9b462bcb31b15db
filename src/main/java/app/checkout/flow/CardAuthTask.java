package app.checkout.flow;

import app.actions.CardAuthAction;
import app.actions.CardAuthEvent;
import app.analytics.Analytics;
import app.functional.ThrowingRunnable;

/**
 * The card authentication controller's challenge actions; kind picks the call: 0 runs when the
 * challenge ends either way (the back button shows again), 1 runs when it completes (success).
 */
public final class CardAuthTask implements ThrowingRunnable {
    public final CardAuthController controller;
    public final int kind;

    public CardAuthTask(CardAuthController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                controller.emit(new CardAuthEvent(CardAuthAction.SHOW_BACK_BUTTON, Boolean.TRUE));
                return;
            default:
                // The same guard as the success intent, so success is tracked once.
                if (!controller.isFinished) {
                    controller.threeDSecureSucceeded = true;
                    Analytics.track("Card_3dSecure_Success");
                    controller.onComplete();
                }
                return;
        }
    }
}
