// Written from its caller (app.checkout3.BonusInfoPresenter, the ride bonus screen's list): the binder of that list's rows, chosen by kind.
package holders;

import app.checkout2.CheckoutFlowController;
import app.payment4.DispatchAdapter2;
import list.diff.FareListSpec;
import list.diff.ResultCallback;

/**
 * Binds the rows of a screen controller's list, chosen by kind: 26 binds a bonus row (its amount,
 * and its mark while selected), as the project's row binder of that kind (DispatchAdapter2) does it.
 */
public final class TaggedClickHandler implements ResultCallback {
    public final CheckoutFlowController controller;
    public final int kind;

    public TaggedClickHandler(CheckoutFlowController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object item, FareListSpec row) {
        new DispatchAdapter2(controller, kind).onEvent(item, row);
    }
}
