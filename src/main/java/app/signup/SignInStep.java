/*
 * Step that signs in through a child screen once the pending session action allows it. execute
 * does nothing while pendingAction is null. It signs in directly for the listed ordinals, and
 * applies extra conditions for ordinals 12 and 19. signIn opens the screen only when no child
 * controller exists and the step is ready. reset completes an open child screen and resets the
 * flow's notification step.
 */
package app.signup;

import app.checkout.flow.Controller;
import app.checkout.flow.ConnectionStatusController;
import app.checkout.flow.ScreenFactory;

import app.creditcard.AddCreditCardController;

import app.session.SessionEvent;

import app.map.overlay.ActionConsumer;

import app.config.ClearTask;

import app.wallet.handlers.CallbackAction;

public final class SignInStep extends ManagedStep {
    public final CallbackAction callback = new CallbackAction(this, 14);
    public ConnectionStatusController childController;
    public SessionEvent pendingAction;
    public String selectedChannel;

    public SignInStep(AddCreditCardController addCreditCardController) {
        super(addCreditCardController);
    }

    @Override
    public final String getStepName() {
        return "SignInStep";
    }

    @Override
    public final void reset() {
        Controller controller = this.childController;
        if (controller != null) {
            controller.onComplete();
        }
        this.flow.notificationStep.reset();
    }

    @Override
    public final void execute() {
        SessionEvent sessionActionEvent = this.pendingAction;
        if (sessionActionEvent != null) {
            // Any ordinal not listed returns without signing in.
            switch (sessionActionEvent.ordinal()) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 10:
                case 11:
                case 13:
                case 14:
                case 16:
                case 17:
                case 18:
                case 20:
                    break;
                case 12:
                    // With at least one profile, sign-in waits until the profile step has
                    // submitted a profile.
                    if (getAuthState().profileInfo.getProfileCount() != 0 && !this.flow.tokenStep.profileSubmitted) {
                        return;
                    }
                    break;
                case 19:
                    // Ordinal 19 needs the flow's link step to be complete and hasFeatureFlag to
                    // be false.
                    if (!this.flow.linkStep.isComplete() || this.flow.hasFeatureFlag) {
                        return;
                    } else {
                        break;
                    }
                default:
                    return;
            }
        } else {
            return;
        }
        signIn(sessionActionEvent);
    }

    public final void signIn(SessionEvent sessionActionEvent) {
        // Only one sign-in screen at a time: an existing childController or an unready step skips
        // the call.
        if (this.childController == null && isStepReady()) {
            Sh.a_2 completable = observeWith(new ScreenFactory(6, this, sessionActionEvent), new ActionConsumer(this, 17)).i(null);
            Vh.j_2 condition = Xh.f_2.f;
            Sh.a_2 guarded = Z2.g_2.t(new bi.a_2(3, completable, condition));
            ClearTask clearTask = new ClearTask(this, 13);
            // The final call starts the chain, and no handle to it is kept here.
            Z2.g_2.t(new bi.i_2(guarded, clearTask, 0)).k();
        }
    }
}
