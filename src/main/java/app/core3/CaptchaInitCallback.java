/*
 * Handles the steps of reCAPTCHA v3 client setup on a ReCaptchaV3Manager, with kind choosing the
 * step. Kind 0 starts an initialization trace, kind 1 takes a ready client, and any other kind
 * takes a setup error. On success it sets state 3, stores the client, clears initError, logs
 * analytics, stops the trace and dispatches a ClientAction. On a bad site key it sets state 4 and
 * does not retry. Other errors set state 1 and call initialize again while remainingAttempts is
 * above zero; once attempts run out, the error is dispatched.
 */
package app.core3;

import app.actions.ClientAction;
import app.analytics.Analytics;
import app.disposables.CaptchaToken;
import app.dispatch.BoundCallback;
import app.functional.ValueConsumer;
import app.logging.Logger2;

public final class CaptchaInitCallback implements ValueConsumer {
    /**
     * Selects the branch of accept: 0 starts tracing, 1 handles success, and any other value
     * handles an error.
     */
    public final int kind;
    public final ReCaptchaV3Manager owner;

    public CaptchaInitCallback(ReCaptchaV3Manager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0: {
                CaptchaToken client = (CaptchaToken) o;
                // Stores the trace in the owner so that case 1 can stop it once the client is
                // ready.
                owner.listener = owner.executor.createTrace("recaptcha_v3_client_initialization");
                return;
            }
            case 1: {
                CaptchaClient client = (CaptchaClient) o;
                ReCaptchaV3Manager owner = this.owner;
                // State 3 marks a ready client; the error branches use 1 and 4.
                owner.state = 3;
                owner.client = client;
                owner.initError = null;
                owner.logger.info("ReCaptchaV3 client successfully setup.");
                Analytics.logEvent("DEV_Captcha_Inited");
                // The extra re-init event is logged whenever remainingAttempts has dropped below
                // 2.
                if (owner.remainingAttempts < 2) {
                    Analytics.logEvent("DEV_Captcha_Reinited_After_Error");
                }
                SafeTrace trace = owner.listener;
                // The null check covers a trace that was never started or was already cleared;
                // nulling it afterwards stops the same trace from being stopped twice.
                if (trace != null) {
                    trace.stop();
                    owner.listener = null;
                }
                owner.dispatch(new ClientAction(3, owner, client));
                return;
            }
            default: {
                Throwable error = (Throwable) o;
                ReCaptchaV3Manager owner = this.owner;
                Logger2 logger = owner.logger;
                owner.client = null;
                Analytics.logEvent("DEV_Captcha_Init_Error");
                // Network errors are retried while attempts remain; returning here means no error
                // is dispatched during the retry.
                if (error instanceof NetworkException) {
                    owner.initError = error;
                    logger.warn("Network problems during initialization of captcha client.");
                    owner.state = 1;
                    if (owner.remainingAttempts > 0) {
                        owner.initialize(owner.initConfig);
                        return;
                    }
                } else if (error instanceof BadSiteKeyException) {
                    // A bad site key is never retried; callers see a wrapped IllegalStateException
                    // in initError and state 4.
                    logger.error(error);
                    owner.initError = new IllegalStateException("ReCaptchaV3 client has bad site key.", error);
                    owner.state = 4;
                } else {
                    owner.initError = error;
                    owner.state = 1;
                    // Same retry rule as for network errors, but the final failure is logged as an
                    // error rather than a warning.
                    if (owner.remainingAttempts > 0) {
                        logger.warn("Cannot initialize captcha client.");
                        owner.initialize(owner.initConfig);
                        return;
                    }
                    logger.error(new IllegalStateException("Cannot initialize captcha client.", error));
                }
                // Reached only when no retry was started: the trace reference is dropped and the
                // error goes out through dispatch.
                owner.listener = null;
                owner.dispatch(new BoundCallback(error, 13));
                return;
            }
        }
    }
}
