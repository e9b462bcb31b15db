/*
 * Supplies a logout request for SessionManager2. Kind 0 ends the session named by lastPermit; any
 * other kind ends the one named by authPermit.
 */
package app.session;

import app.functional.ValueSupplier;
import app.messages.LogoutRequest;
import completable.NoResult;
import app.flow.FlowUtils;

public final class SessionSupplier implements ValueSupplier {
    public final int kind;
    public final SessionManager2 session;

    public SessionSupplier(SessionManager2 sessionManager, int kindCode) {
        this.kind = kindCode;
        this.session = sessionManager;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                SessionManager2 manager = this.session;
                // With no session id there is nothing to end, so an already-finished single of
                // NoResult is returned without sending.
                if (manager.lastPermit == null) {
                    return FlowUtils.single(NoResult.VALUE);
                }
                LogoutRequest request = new LogoutRequest();
                request.sessionId = manager.lastPermit;
                // Both steps run before the send. startInitialization does nothing unless the
                // manager is active, not ready and has no initialize request in flight.
                manager.flushPendingEvents();
                manager.startInitialization();
                return manager.sendCompletable(request);
            default:
                SessionManager2 manager2 = this.session;
                // Same path as kind 0, but keyed on authPermit, which goes into authPermitId
                // instead of sessionId.
                if (manager2.authPermit == null) {
                    return FlowUtils.single(NoResult.VALUE);
                }
                LogoutRequest request2 = new LogoutRequest();
                request2.authPermitId = manager2.authPermit;
                manager2.flushPendingEvents();
                manager2.startInitialization();
                return manager2.sendCompletable(request2);
        }
    }
}
