package app.signup;

import app.checkout.flow.CodePresenter;

import app.messages.VerificationStatus;

public final class CodeStateCallback implements Vh.f_2 {
    public final int kind;
    public final CodePresenter presenter;
    public final String channel;

    /**
     * Set for the callbacks made with the presenter alone (no channel): their kind 0 runs when the
     * token chain is subscribed, kinds 1 and 2 take the token chain's and the request's error.
     */
    public final boolean presenterOnly;

    public CodeStateCallback(CodePresenter codePresenter, String channel, int kind) {
        this(codePresenter, channel, kind, false);
    }

    public CodeStateCallback(CodePresenter codePresenter, int kind) {
        this(codePresenter, null, kind, true);
    }

    private CodeStateCallback(CodePresenter codePresenter, String channel, int kind, boolean presenterOnly) {
        this.kind = kind;
        this.presenter = codePresenter;
        this.channel = channel;
        this.presenterOnly = presenterOnly;
    }

    /**
     * Kind 0 sends a request with the token; any other kind handles a verification status.
     */
    @Override
    public final void accept(Object value) {
        if (presenterOnly) {
            acceptForPresenter(value);
            return;
        }
        switch (this.kind) {
            case 0:
                String token = (String) value;
                CodePresenter codePresenter = this.presenter;
                // A presenter marked active has been cleared, so late tokens are dropped.
                if (!codePresenter.active) {
                    codePresenter.sendRequest(token, this.channel);
                    return;
                }
                return;
            default:
                VerificationStatus verificationStatus = (VerificationStatus) value;
                CodePresenter statusPresenter = this.presenter;
                // ready stays false for any status other than ordinals 5, 6 and 13.
                statusPresenter.ready = false;
                int ordinal = verificationStatus.ordinal();
                // Ordinal 5 only re-enables the presenter; ordinals 6 and 13 also set the step to
                // 1 or 2 and resend on this channel.
                if (ordinal != 5) {
                    String channel = this.channel;
                    if (ordinal != 6) {
                        if (ordinal == 13) {
                            statusPresenter.step = 2;
                            statusPresenter.ready = true;
                            statusPresenter.onCodeChanged(channel);
                            return;
                        }
                        return;
                    }
                    statusPresenter.step = 1;
                    statusPresenter.ready = true;
                    statusPresenter.onCodeChanged(channel);
                    return;
                }
                statusPresenter.ready = true;
                return;
        }
    }

    /**
     * Kind 0: the token chain was subscribed, so the presenter is busy until the chain ends (its
     * ClearTask clears it). Kinds 1 and 2: the token chain or the code request failed; the error is
     * logged and, on a code step, shown as a verification error.
     */
    private void acceptForPresenter(Object value) {
        switch (this.kind) {
            case 0:
                presenter.setBusy(true);
                return;
            default:
                presenter.logger.error((Throwable) value);
                if (presenter.host instanceof CodeController) {
                    new VerificationCallback(presenter, 1).accept(value);
                }
                return;
        }
    }
}
