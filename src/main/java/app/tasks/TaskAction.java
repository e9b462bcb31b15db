// Written from its caller (app.checkout.flow.ActionCallback kind 28): a flow step bound to its screen and an argument.
package app.tasks;

import app.checkout3.UserInfoPresenter;
import app.ride.ui.ReferralCommand;

/**
 * Kind 22: the referral join for the code (argument) failed; the error is logged and the screen
 * shows the referral code error for that code.
 */
public final class TaskAction implements Vh.f_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 22: {
                UserInfoPresenter presenter = (UserInfoPresenter) target;
                presenter.logger.error((Throwable) value, "Error on send join referral");
                presenter.postCustomEvent(ReferralCommand.SHOW_REFERRAL_CODE_ERROR, argument);
                return;
            }
            default:
                throw new IllegalArgumentException("No task action of kind " + kind);
        }
    }
}
