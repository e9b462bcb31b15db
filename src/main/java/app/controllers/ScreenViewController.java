// Written from its callers: the controller of the close and back-arrow screens (checkout.flow.ScreenPresenter kinds 0 and 1).
package app.controllers;

import app.accounts.RequestHelper;
import app.backnav.BackView;
import app.calls.ArrowScreenAction;
import app.calls.ArrowScreenMessage;
import app.calls.CrossScreenAction;
import app.calls.CrossScreenMessage;
import app.closeable.CloseableView;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.presenter2.BaseController;
import app.presenter2.ScreenController;
import app.presenter3.BaseDataPresenter;
import app.rx.Observable2;

import java.util.function.BiFunction;

/**
 * Controller of a screen whose only control is its toolbar button. Kind 5 is the close screen (a
 * CloseableView; the button sends CrossScreenAction.EXIT), kind 6 the back-arrow screen (a
 * BackView; the button sends ArrowScreenAction.EXIT).
 */
public final class ScreenViewController extends BaseController {
    public final int kind;
    /**
     * BaseController's constructor calls createDelegate and createStream, which read kind, before
     * this constructor can set it; until then kind() gives the value passed to PendingArgument.
     */
    private boolean kindSet;

    public ScreenViewController(ServiceBundle serviceBundle, int kind) {
        super(app.presenter2.PendingArgument.pass(ScreenViewController.class, serviceBundle, kind));
        this.kind = kind;
        kindSet = true;
    }

    private int kind() {
        return app.presenter2.PendingArgument.read(ScreenViewController.class, kindSet, kind);
    }

    @Override
    public BaseDataPresenter createDelegate() {
        return kind() == 5 ? new CloseableView(this) : new BackView(this);
    }

    @Override
    public Observable2 createStream() {
        if (kind() == 5) {
            RequestHelper helper = new RequestHelper(this, (BiFunction) (action, value) -> new CrossScreenMessage((Enum) action, value));
            helper.subscribeTimed(((ScreenController) presenter).toolbar, CrossScreenAction.EXIT);
            return helper.mergeAll();
        }
        RequestHelper helper = new RequestHelper(this, (BiFunction) (action, value) -> new ArrowScreenMessage((ArrowScreenAction) action, value));
        helper.subscribeTimed(((ScreenController) presenter).toolbar, ArrowScreenAction.EXIT);
        return helper.mergeAll();
    }

    /** The screen sends these controllers no events. */
    @Override
    public void injectComponent(TypedValue2 component) {
    }
}
