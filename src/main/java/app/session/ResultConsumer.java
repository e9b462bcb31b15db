/*
 * Passes a reply on to a waiting SingleSubject. resumePending builds one instance per waiting
 * subject for success and another with kind 1 for errors.
 */
package app.session;

import app.functional.ValueConsumer;
import app.messages.AuthenticateResponse;
import app.messages.AuthenticationPasswordResponse;
import subjects.SingleSubject;

public final class ResultConsumer implements ValueConsumer {
    public final int kind;
    public final SingleSubject handler;

    public ResultConsumer(SingleSubject subject, int kindCode) {
        this.kind = kindCode;
        this.handler = subject;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0:
                this.handler.onSuccess((AuthenticationPasswordResponse) o);
                return;
            case 1:
                this.handler.onError((Throwable) o);
                return;
            // Code 2, which resumePending passes for the login reply, lands here, along with any
            // other code but 0 and 1. The cast throws ClassCastException if the value is not an
            // AuthenticateResponse.
            default:
                this.handler.onSuccess((AuthenticateResponse) o);
                return;
        }
    }
}
