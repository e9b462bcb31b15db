// Written from its callers (CardsNotificationPresenter's card list): the view controller of the card list screen.
package app.cardsview;

import app.accounts.RequestHelper;
import app.events2.CardListAction;
import app.intents.CardListIntent;
import app.intents.CardListIntentType;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.presenter2.BaseController;
import app.presenter3.BaseDataPresenter;
import app.rx.Observable2;

import java.util.List;
import java.util.function.BiFunction;

/**
 * The card list screen (kind 0): its toolbar button closes the screen (CLOSE), its add-card button
 * asks for the add-card screen (OPEN_NAVIGATION, through CardsListBinding.intents); the presenter's
 * SHOW_CARDS fills the list and ALLOW_ADD_CARD shows or hides the add-card button.
 */
public final class CardsListController extends BaseController {
    public final int kind;

    public CardsListController(ServiceBundle serviceBundle, int kind) {
        super(serviceBundle);
        this.kind = kind;
    }

    @Override
    public BaseDataPresenter createDelegate() {
        return new CardsListBinding(this);
    }

    @Override
    public Observable2 createStream() {
        RequestHelper helper = new RequestHelper(this, (BiFunction) (action, value) -> new CardListIntent((Enum) action, value));
        CardsListBinding binding = (CardsListBinding) this.delegate;
        helper.subscribeTimed(binding.toolbar, CardListIntentType.CLOSE);
        helper.merge(binding.intents);
        return helper.mergeAll();
    }

    @Override
    public void injectComponent(TypedValue2 event) {
        CardsListBinding binding = (CardsListBinding) this.delegate;
        switch (((CardListAction) event.type).ordinal()) {
            case 0:
                binding.addCardButton.setVisible(Boolean.TRUE.equals(event.value));
                return;
            case 1:
                binding.cardsList.setItems((List) event.value);
                return;
            default:
                return;
        }
    }
}
