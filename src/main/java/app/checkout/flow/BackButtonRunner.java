/*
 * Runnable whose behaviour is picked by the int given at construction: kind 0 clears the screen's
 * challenge subscription, emits a show-back-button event and registers a ConsumerTask for when the
 * result is available; any other kind calls the screen's onComplete.
 */
package app.checkout.flow;

import app.contracts.ViewEvent;
import app.contracts.ViewEventType;
import app.map.overlay.ActionRunnable;
import app.cache.ConsumerTask;

public final class BackButtonRunner implements Runnable {
    public final CardAuthController screen;

    public BackButtonRunner(CardAuthController screen, int dummy) {
        this.actionType = dummy;
        this.screen = screen;
    }

    public final int actionType;
    @Override
    public final void run() {
        switch (actionType) {
            case 0:
                CardAuthController authScreen = screen;
                authScreen.challengeSubscription = null;
                authScreen.emit(new ViewEvent(ViewEventType.SHOW_BACK_BUTTON, true));
                authScreen.whenResultAvailable(new ConsumerTask(2));
                break;
            default:
                screen.onComplete();
                break;
        }
    }

}
