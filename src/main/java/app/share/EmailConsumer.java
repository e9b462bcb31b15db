package app.share;

import app.email.EmailInfo;

import getintouch.GetInTouchView;

import java.util.function.Consumer;

/** Runs an e-mail action on the attached get-in-touch view; kind 0 composes the given e-mail. */
public final class EmailConsumer implements Consumer {
    public final EmailInfo email;
    public final int kind;

    public EmailConsumer(EmailInfo email, int kind) {
        this.email = email;
        this.kind = kind;
    }

    @Override
    public void accept(Object view) {
        switch (kind) {
            case 0:
                ((GetInTouchView) view).sendEmail(email.email, email.subject, email.body);
                return;
            default:
                throw new IllegalStateException("Unknown e-mail action " + kind);
        }
    }
}
