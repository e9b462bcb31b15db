// Written from its caller (app.wallet.screen.ScreenBinder, the payment confirmation screen's confirm button).
package app.presenter3;

import java.util.function.Function;

import app.core.BaseHandler;
import app.map.overlay2.RideTextSource;

/**
 * The confirm button of a screen: it shows a text (the amount to pay), can be enabled or not
 * (enabledState), and its clicks are its content flow.
 */
public final class ActionButtonPresenter extends RideTextSource {
    public ActionButtonPresenter(BaseHandler parentPresenter, Function viewMapper) {
        super(parentPresenter, viewMapper);
    }
}
