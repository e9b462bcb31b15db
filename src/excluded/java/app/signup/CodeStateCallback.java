package app.signup;

import app.checkout.flow.CodePresenter;

import app.messages.VerificationStatus;

public final class CodeStateCallback implements Vh.f_2 {
    public final int kind;
    public final CodePresenter presenter;
    public final String channel;

    public CodeStateCallback(CodePresenter codePresenter, String channel, int kind) {
        this.kind = kind;
        this.presenter = codePresenter;
        this.channel = channel;
    }

    /**
     * Kind 0 sends a request with the token; any other kind handles a verification status.
     */
    @Override
    public final void accept(Object value) {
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
}
