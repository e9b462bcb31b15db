package app.payment4;

import app.checkout.flow.CodePresenter;

/**
 * Ties a code presenter to its attached code view and the resend controller that view made; a
 * token from that controller sends the presenter's current code with it.
 */
public final class CodeViewBinding {
    public CodePresenter owner;
    /** The attached CodeView, null while detached. */
    public Object view;
    /** The ResendController of the attached view, made on first use. */
    public Object controller;

    public void onToken(String token) {
        owner.sendRequest(token, owner.code);
    }

    public void onFailure(Throwable error) {
        owner.logger.error("Failed to get the resend token.", error);
        owner.setBusy(false);
    }
}
