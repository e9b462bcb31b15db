/*
 * Handles one captcha token action. As a consumer, it logs the requested action. As a TokenSource,
 * it records the target callback with its action in the owner's pending list, builds a canceller
 * that removes that entry, and sends the request through CaptchaRequester.
 */
package app.core3;

import app.cancellation.CaptchaCallbackWrapper;
import app.cancellation.CaptchaRequester;
import app.disposables.CaptchaToken;
import app.emit.ResultCallback;
import app.functional.ValueConsumer;
import app.rx.TokenSource;
import app.util4.SimpleEntry;

public final class TokenRequestHandler implements ValueConsumer<CaptchaToken>, TokenSource {
    public final int kind;
    public final ReCaptchaV3Manager owner;
    public final String action;

    public TokenRequestHandler(ReCaptchaV3Manager owner, String action, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void accept(CaptchaToken captchaToken) {
        owner.logger.info("Requested captcha token with action: " + action);
    }

    @Override
    public void requestToken(ResultCallback target) {
        // The entry is added before the request is sent, so the canceller can find this exact
        // callback.
        owner.pending.add(new SimpleEntry(action, target));
        // Kind 1 gives canceller kind 0 and any other kind gives 1; cancel does not read the
        // canceller's kind.
        PendingRequestCanceller canceller = new PendingRequestCanceller(owner, target, kind == 1 ? 0 : 1);
        CaptchaRequester.request(target, new CaptchaCallbackWrapper(canceller));
    }
}
