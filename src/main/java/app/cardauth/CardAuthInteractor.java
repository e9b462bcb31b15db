// Written from its caller app.checkout.flow.ScreenFactory (kind 0, CardAuthController's interactor): the view controller of the card authentication (3-D Secure) page.
package app.cardauth;

import java.util.function.BiFunction;

import app.accounts.RequestHelper;
import app.checkout.flow.BaseScreenPresenter;
import app.checkout.flow.CardAuthController;
import app.intents.CardAuthEffect;
import app.intents.CardAuthState;
import app.pairs.ServiceBundle;
import app.presenter3.ActionPresenter;
import app.presenter3.BaseDataPresenter;
import app.rx.Observable2;
import app.presenter2.BasePresenter;
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity;
import app.widget.BaseHolder;
import gf.ViewBindingHolder;

/**
 * The authentication page's state (its dialogs and messages, BasePresenter) and its close button
 * (exitAction, the page's close button), whose clicks ask the controller to cancel
 * (CardAuthState.CANCEL).
 */
public final class CardAuthInteractor extends BaseScreenPresenter {
    public final CardAuthController controller;
    /** The page's close button; set as the page's state is made. */
    public ActionPresenter exitAction;

    public CardAuthInteractor(ServiceBundle bundle, CardAuthController controller) {
        super(bundle);
        this.controller = controller;
    }

    @Override
    public BaseDataPresenter createDelegate() {
        BasePresenter page = new BasePresenter(this) {
        };
        exitAction = new ActionPresenter(page, view -> new BaseHolder(((ViewBindingHolder) ((Card3DSecureActivity) view).getCloseButton()).view));
        return page;
    }

    @Override
    public Observable2 createStream() {
        RequestHelper helper = new RequestHelper(this, (BiFunction) (action, value) -> new CardAuthEffect((Enum) action, value));
        helper.subscribeTimed(exitAction, CardAuthState.CANCEL);
        return helper.mergeAll();
    }
}
