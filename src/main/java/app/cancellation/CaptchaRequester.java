package app.cancellation;

import app.emit.ResultCallback;
import app.rx.HandleReceiver;

/** Ties a queued captcha request to the one waiting for its token. */
public final class CaptchaRequester {
    private CaptchaRequester() {
    }

    /**
     * Gives target the request's handle, so that when target is disposed the request is taken off
     * the queue. A target that takes no handle keeps the request until it is answered.
     */
    public static void request(ResultCallback target, CaptchaCallbackWrapper handle) {
        if (target instanceof HandleReceiver) {
            ((HandleReceiver) target).onSubscribe(handle);
        }
    }
}
