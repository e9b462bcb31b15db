// Written from its callers (app.checkout.flow.ScreenFactory kind 1, app.clicks.ClickAction kind 4): the controller of the info screen, a title and a message with a back and an action button.
package app.infoscreen;

import java.util.function.BiFunction;
import java.util.function.Function;

import app.accounts.RequestHelper;
import app.calls.ArrowScreenAction;
import app.calls.ArrowScreenMessage;
import app.checkout.flow.BaseScreenPresenter;
import app.map.overlay2.TextState;
import app.pairs.ServiceBundle;
import app.presenter3.BaseDataPresenter;
import app.rx.Observable2;
import app.widgets.TextElement;

/** The back button sends ArrowScreenAction.EXIT; the texts and the action button are set by the screen's factory. */
public final class InfoScreenController extends BaseScreenPresenter {

    public InfoScreenController(ServiceBundle bundle) {
        super(bundle);
    }

    @Override
    public BaseDataPresenter createDelegate() {
        InfoScreenView view = new InfoScreenView(this);
        view.backButton = new TextState(view, Function.identity(), Function.identity());
        view.titleView = new TextElement(view, Function.identity());
        view.messageView = new TextState(view, Function.identity(), Function.identity());
        view.actionButton = new TextState(view, Function.identity(), Function.identity());
        return view;
    }

    @Override
    public Observable2 createStream() {
        RequestHelper helper = new RequestHelper(this, (BiFunction) (action, value) -> new ArrowScreenMessage((ArrowScreenAction) action, value));
        helper.subscribeTimed(((InfoScreenView) presenter).backButton, ArrowScreenAction.EXIT);
        return helper.mergeAll();
    }
}
