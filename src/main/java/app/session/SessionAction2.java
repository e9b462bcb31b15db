// Written from its callers (AuthController.authenticate): the session's side of an authentication reply, by kind.
package app.session;

import app.functional.ValueConsumer;
import app.messages.AuthResultCode;
import app.messages.AuthenticateResponse;

/**
 * The session manager's callbacks for the authentication request the auth screen sends: kind 3
 * logs a failed request, kind 4 takes the reply, keeps the auth permit it grants (also in the
 * preferences, where the processor reads it back) and signs in with it.
 */
public final class SessionAction2 implements ValueConsumer<Object> {
    public final SessionManager2 manager;
    public final int kind;

    public SessionAction2(SessionManager2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        SessionManager2 session = this.manager;
        switch (this.kind) {
            case 3:
                session.log.error("Authentication failed", (Throwable) value);
                return;
            case 4:
            default: {
                AuthenticateResponse response = (AuthenticateResponse) value;
                // Only a granted permit is kept; a refused code leaves the session as it was.
                if (response.result != AuthResultCode.OK || response.authPermitId == null) {
                    return;
                }
                session.authPermit = response.authPermitId;
                if (session.prefStore != null) {
                    session.prefStore.putString("authPermitId", session.authPermit.toString());
                }
                session.signIn();
                return;
            }
        }
    }
}
