/*
 * Callbacks for PushTokenStep's token request. The one-argument accept marks the step as started
 * when the request is subscribed. The two-argument accept takes the token or the error. While the
 * flow is playing, an error is logged; otherwise the step is marked as having a token, and a
 * non-empty token is stored on the service actor and sent in an UpdatePushTokenRequest.
 */
package app.signup;

import app.checkout.flow.Controller;

import app.messages.UpdatePushTokenRequest;

import app.passenger.TradeSessionController;

import app.sendqueue.PushTokenPayload;

import app.util4.StringUtils;

public final class PushTokenCallback implements Vh.f_2, Vh.b_2 {
    public final PushTokenStep step;

    public PushTokenCallback(PushTokenStep pushTokenStep) {
        this.step = pushTokenStep;
    }

    @Override
    public void accept(Object subscription) {
        this.step.started = true;
    }

    @Override
    public void accept(Object result, Object failure) {
        String token = (String) result;
        Throwable error = (Throwable) failure;
        PushTokenStep pushTokenStep = this.step;
        Controller controller = pushTokenStep.flow;
        // Results that arrive after the flow stops playing are dropped, which leaves tokenReceived
        // false.
        if (controller.isPlaying) {
            if (error != null) {
                pushTokenStep.logger.logError("Push token request failed", error);
                return;
            }
            // Set even for an empty token, so PushTokenStep.isComplete reports true without
            // anything being sent.
            pushTokenStep.tokenReceived = true;
            if (StringUtils.isNotEmpty(token)) {
                TradeSessionController serviceActor = controller.getServiceActor();
                serviceActor.statusText = token;
                UpdatePushTokenRequest updatePushTokenRequest = new UpdatePushTokenRequest();
                updatePushTokenRequest.pushToken = token;
                serviceActor.send(new PushTokenPayload(updatePushTokenRequest, null, null));
            }
        }
    }
}
