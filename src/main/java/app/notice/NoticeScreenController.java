// Written from its caller app.checkout.flow.ScreenFactory (kind 2): the controller of the notice screen, a title and a message with an action button (its back button is hidden).
package app.notice;

import java.util.function.BiFunction;
import java.util.function.Function;

import app.accounts.RequestHelper;
import app.calls.CrossScreenAction;
import app.calls.CrossScreenMessage;
import app.checkout.flow.BaseScreenPresenter;
import app.map.overlay2.TextState;
import app.noticeview.NoticeScreenView;
import app.pairs.ServiceBundle;
import app.presenter3.BaseDataPresenter;
import app.rx.Observable2;
import app.widgets.TextElement;

/** The back button sends CrossScreenAction.EXIT; kind is the variant its factory asked for. */
public final class NoticeScreenController extends BaseScreenPresenter {
    public final int kind;

    public NoticeScreenController(ServiceBundle bundle, int kind) {
        super(bundle);
        this.kind = kind;
    }

    @Override
    public BaseDataPresenter createDelegate() {
        NoticeScreenView view = new NoticeScreenView(this);
        view.backButton = new TextState(view, Function.identity(), Function.identity());
        view.titleView = new TextElement(view, Function.identity());
        view.messageView = new TextState(view, Function.identity(), Function.identity());
        view.actionButton = new TextState(view, Function.identity(), Function.identity());
        return view;
    }

    @Override
    public Observable2 createStream() {
        RequestHelper helper = new RequestHelper(this, (BiFunction) (action, value) -> new CrossScreenMessage((Enum) action, value));
        helper.subscribeTimed(((NoticeScreenView) presenter).backButton, CrossScreenAction.EXIT);
        return helper.mergeAll();
    }
}
