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
import app.presenter3.EventPresenter;
import app.presenter3.ValuePresenter;
import app.rx.Observable2;
import app.web.ConfirmPresenter;
import screen.flow.FlowPresenterFactories;

/**
 * The authentication page's state (a web page: an exit action, the page's content events and its
 * links); the exit action asks the controller to cancel (CardAuthState.CANCEL).
 */
public final class CardAuthInteractor extends BaseScreenPresenter {
    public final CardAuthController controller;

    public CardAuthInteractor(ServiceBundle bundle, CardAuthController controller) {
        super(bundle);
        this.controller = controller;
    }

    @Override
    public BaseDataPresenter createDelegate() {
        ConfirmPresenter page = new ConfirmPresenter(this);
        page.exitAction = new ActionPresenter(page, new FlowPresenterFactories(10));
        page.contentEvents = new EventPresenter(page, new FlowPresenterFactories(11));
        page.urlClicks = new ValuePresenter(page, new FlowPresenterFactories(12));
        return page;
    }

    @Override
    public Observable2 createStream() {
        RequestHelper helper = new RequestHelper(this, (BiFunction) (action, value) -> new CardAuthEffect((Enum) action, value));
        helper.subscribeTimed(((ConfirmPresenter) presenter).exitAction, CardAuthState.CANCEL);
        return helper.mergeAll();
    }
}
