/*
 * Flow step that wraps the sign-up screen. On start it hands the flow's transition direction to
 * the screen and its code screen. It counts as complete once the session is available, and on
 * finish it deactivates the flow and runs a follow-up observation.
 */
package app.signup;

import app.events3.CardScanResult;
import timing.throttle.FactorySupplier;
import app.creditcard.AddCreditCardController;
import app.map.overlay.ActionConsumer;

public final class AuthStep extends ManagedStep {
  public AuthController controller;

  public AuthStep(AddCreditCardController addCreditCardController) {
    super(addCreditCardController);
  }

  @Override
  public final void onStart() {
    AuthController signupController = this.controller;
    if (signupController != null) {
      // The flow's direction is copied to the controller first and then to the code screen. The
      // code screen is marked changed, and refresh re-sends the progress and button state.
      CardScanResult cardScanResult = signupController.transitionDirection = this.flow.transitionDirection;
      SmsCodeLoginController smsCodeOnLoginController = signupController.smsCodeController;
      if (smsCodeOnLoginController != null) {
        smsCodeOnLoginController.transitionDirection = cardScanResult;
        smsCodeOnLoginController.directionChanged = true;
      }
      signupController.refresh();
    }
  }

  @Override
  public final boolean isComplete() {
    return this.flow.scope.chatController.isSessionAvailable();
  }

  @Override
  public final void onFinish() {
    // The flow is marked inactive before the follow-up is subscribed.
    this.flow.active = false;
    observeWith(new FactorySupplier(this, 18), new ActionConsumer(this, 11)).subscribe();
  }

  @Override
  public final String getLogName() {
    return "AuthStep";
  }
}
