// Written from its callers (CardsNotificationPresenter's card list): a screen control's click, which the controller's stream carries to the presenter.
package app.clicks;

import app.cardsview.CardsListBinding;
import app.intents.CardListIntent;
import app.intents.CardListIntentType;
import app.presenter2.BaseController;

/** Kind 1: the card list's add-card button asks for the add-card screen (OPEN_NAVIGATION). */
public final class ControllerClickListener implements Runnable {
    public final BaseController controller;
    public final int kind;

    public ControllerClickListener(BaseController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((CardsListBinding) controller.delegate).intents.onNext(new CardListIntent(CardListIntentType.OPEN_NAVIGATION, null));
                return;
            default:
                return;
        }
    }
}
