/*
 * Runs one fixed step on a SessionManager2, picked by the code given at construction.
 * SessionManager2 hands these out as the finally, completion or cleanup steps of its reactive
 * chains and of logout.
 */
package app.session;

import app.cache.PreferenceStore;
import app.cache.ConsumerTask;
import app.functional.ThrowingRunnable;

public final class SessionAction implements ThrowingRunnable {
    public final int action;
    public final SessionManager2 target;

    public SessionAction(SessionManager2 sessionManager, int actionCode) {
        this.action = actionCode;
        this.target = sessionManager;
    }

    @Override
    public final void run() {
        SessionManager2 manager = this.target;
        switch (this.action) {
            // Code 0 completes the initialize chain. Code 2 completes signIn's firstElement maybe,
            // so it runs only when no login answer came.
            case 0:
                manager.emitEvent(SessionEvent.NoConnection);
                return;
            case 1:
                manager.signInSubscription = null;
                return;
            case 2:
                manager.emitEvent(SessionEvent.NoConnection);
                return;
            // Cleanup for requestPermit's chain, the same as clearState. It stops a stale reply
            // from finishing a later attempt.
            case 3:
                manager.pendingAuthSubject = null;
                manager.pendingRequest2 = null;
                return;
            // doConnect runs this after connecting. Connected is emitted before
            // startInitialization, so listeners see it before InitializingApp.
            case 4:
                SessionEvent event = SessionEvent.Connected;
                SessionManager2 manager2 = manager;
                manager2.emitEvent(event);
                manager2.startInitialization();
                return;
            // Codes 5 and 9 run as doFinally of connect and of the initialize chain. Clearing
            // ready lets startInitialization and requestPermit see that the session is not ready.
            case 5:
                manager.ready = false;
                return;
            // Same as reset(): drops the parked login and its subject.
            case 6:
                manager.pendingSubject = null;
                manager.pendingLogin = null;
                return;
            case 7:
                manager.profileSubscription = null;
                return;
            case 8:
                manager.initSubscription = null;
                return;
            case 9:
                manager.ready = false;
                return;
            // logout runs 10 and then 11, so the session is cleared before LogoutAccount reaches
            // listeners.
            case 10:
                manager.clearSession();
                return;
            case 11:
                manager.emitEvent(SessionEvent.LogoutAccount);
                return;
            // Unlike clearSession, this keeps authPermit. It writes authPermit back to prefStore
            // as "authPermitId" after the cache is emptied, or null when there is none.
            case 12:
                SessionManager2 manager3 = manager;
                manager3.profileInfo = null;
                manager3.profileToken = null;
                manager3.secondaryPermit = null;
                manager3.lastPermit = null;
                PreferenceStore cache = manager3.prefStore.store;
                cache.index.clear();
                cache.entries.values().forEach(new ConsumerTask(0));
                manager3.prefStore.putString("authPermitId", manager3.authPermit != null ? manager3.authPermit.toString() : null);
                return;
            // Every code from 13 up emits SwitchProfile.
            default:
                manager.emitEvent(SessionEvent.SwitchProfile);
                return;
        }
    }
}
