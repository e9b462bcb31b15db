/*
 * Step that obtains a push token and hands it to PushTokenCallback, which sends it on. The step
 * counts as complete once a token result has arrived, or when the service actor already has
 * statusText set. execute starts the request only while started is false.
 */
package app.signup;

import app.config.ClearTask;

import app.creditcard.AddCreditCardController;

public final class PushTokenStep extends ManagedStep {
    public boolean started;
    public boolean tokenReceived;

    @Override
    public final String getStepName() {
        return "PushTokenStep";
    }

    @Override
    public final boolean isComplete() {
        if (!this.tokenReceived) {
            if (!(this.flow.getServiceActor().statusText != null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void execute() {
        // started turns true when the request is subscribed, so later execute calls do not start
        // another request.
        if (!this.started) {
            // Requests the push token once and hands the result to PushTokenCallback.
            Sh.t_2 tokenSingle = (Sh.t_2) this.flow.scope.appComponent.networkGateway.get();
            PushTokenCallback subscribeCallback = new PushTokenCallback(this);
            // The subscription callback is attached first and the ClearTask after it, then the
            // result callback observes the chain.
            Sh.t_2 subscribedSingle = Z2.g_2.x(new gi.e_2(tokenSingle, subscribeCallback, 2));
            ClearTask clearTask = new ClearTask(this, 12);
            Sh.t_2 actionSingle = Z2.g_2.x(new gi.g_2(subscribedSingle, clearTask, 0));
            PushTokenCallback resultCallback = new PushTokenCallback(this);
            bi.e_2 observer = new bi.e_2(resultCallback, 1);
            actionSingle.h(observer);
            // The observer is registered with the step's disposables.
            this.disposables.d(new Th.c_2[]{observer});
        }
    }

    public PushTokenStep(AddCreditCardController addCreditCardController) {
        super(addCreditCardController);
    }
}
