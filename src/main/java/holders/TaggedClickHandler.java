// Written from its caller (app.checkout3.BonusInfoPresenter, the ride bonus screen's close button): a click handler bound to a screen controller, chosen by kind.
package holders;

import app.bonus.BonusScreenState;
import app.checkout2.CheckoutFlowController;
import rxutil.SingletonHolder;

/**
 * Runs a click for a screen controller, chosen by kind: 26 is the bonus screen's close button,
 * whose click is the screen's exit (the controller maps clicks of its title to the exit action).
 */
public final class TaggedClickHandler implements Runnable {
    public final CheckoutFlowController controller;
    public final int kind;

    public TaggedClickHandler(CheckoutFlowController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 26:
                ((BonusScreenState) controller.presenter).bonusTitle.clicks.onNext(SingletonHolder.INSTANCE);
                break;
            default:
                break;
        }
    }
}
