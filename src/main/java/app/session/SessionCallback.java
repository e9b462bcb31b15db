package app.session;

import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.messages.AppVersionStatus;
import app.messages.AuthFailedResponse;
import app.messages.AuthSucceededResponse;
import app.messages.InitializeResponse;
import app.rx.Observable;
import app.sendqueue.SendException;

/**
 * The session manager's initialization and sign-in callbacks, chosen by kind.
 * Initialization: 5 maps the InitializeResponse to the session event its version status gives
 * (keeping the brand contacts and the update link), 6 emits that event, 7 lets the chain go on
 * only for a status that allows sign-in, 8 marks the session ready and resumes the work queued
 * meanwhile, 9 handles a failed initialization.
 * Sign-in: 0 takes the answer to the LoginRequest (AuthSucceededResponse or AuthFailedResponse),
 * 1 handles a failed sign-in.
 */
public final class SessionCallback implements ValueMapper<Object, Object>, ValueConsumer<Object> {
    public final SessionManager2 manager;
    public final int kind;

    public SessionCallback(SessionManager2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 5:
                return eventFor((InitializeResponse) value);
            case 7: {
                SessionEvent event = (SessionEvent) value;
                // Only a current (or still allowed) version goes on to sign-in; the others end the
                // chain without a value.
                if (event == SessionEvent.AppVersionActual || event == SessionEvent.NewVersionAvailable
                        || event == SessionEvent.JustUpdatedApp) {
                    return Observable.just(event);
                }
                return Observable.empty();
            }
            default:
                accept(value);
                return value;
        }
    }

    @Override
    public void accept(Object value) {
        SessionManager2 session = this.manager;
        switch (this.kind) {
            case 0:
                if (value instanceof AuthSucceededResponse) {
                    signedIn((AuthSucceededResponse) value);
                } else if (value instanceof AuthFailedResponse) {
                    signInFailed((AuthFailedResponse) value);
                } else {
                    session.log.warn("Unexpected sign-in answer %s", value);
                }
                return;
            case 1:
            case 9:
                failed((Throwable) value);
                return;
            case 6:
                session.emitEvent((SessionEvent) value);
                return;
            case 8:
                session.ready = true;
                session.resumePending();
                return;
            default:
                throw new IllegalStateException("SessionCallback has no consumer of kind " + this.kind);
        }
    }

    /** Keeps what the initialization answer carries and gives the event of its version status. */
    private SessionEvent eventFor(InitializeResponse response) {
        SessionManager2 session = this.manager;
        session.accountInfo = response.brandContact;
        // The brand's help page, which the documents page's help opens.
        session.config.pickupState = new app.effects.PickupRequest(response.brandContact.customerSupportLink, null);
        session.pendingMessage = response.updateUrl;
        AppVersionStatus status = response.status;
        if (status == null) {
            return SessionEvent.InvalidBundle;
        }
        switch (status) {
            case LATEST:
                return SessionEvent.AppVersionActual;
            case OUTDATED:
                return SessionEvent.OutdatedApp;
            case UPDATE_AVAILABLE:
                return SessionEvent.NewVersionAvailable;
            case JUST_UPDATED:
                return SessionEvent.JustUpdatedApp;
            case DISABLED:
                return SessionEvent.AppDisabled;
            default:
                return SessionEvent.InvalidBundle;
        }
    }

    /** Keeps the session's ids (also in the preferences, where the processor reads them back). */
    private void signedIn(AuthSucceededResponse response) {
        SessionManager2 session = this.manager;
        if (response.authPermitId != null) {
            session.authPermit = response.authPermitId;
        }
        session.lastPermit = response.sessionId;
        if (response.profileId != null) {
            session.profileToken = response.profileId;
        }
        if (response.companyId != null) {
            session.secondaryPermit = response.companyId;
        }
        session.deviceInfo = response.profileState;
        // The user, profile and brand settings it carries are the signed-in session's, which from
        // now on sends over the session manager's connection.
        session.config.applyAuthSucceeded(response);
        session.config.connection.set(session.connection.get());
        session.config.processQueue(app.sendqueue.CancelActionFactory.IDLE);
        // Later logins on this connection need not ask for all data again.
        session.loginEnabled = false;
        storeIds();
        session.emitEvent(SessionEvent.SignedIn);
    }

    /** Keeps what the refusal carries and emits the event of its error code. */
    private void signInFailed(AuthFailedResponse response) {
        SessionManager2 session = this.manager;
        session.deviceInfo = response.profileState;
        if (response.profilesAndCompanies != null) {
            session.profileInfo = response.profilesAndCompanies;
        }
        if (response.updateUrl != null) {
            session.pendingMessage = response.updateUrl;
        }
        SessionEvent event;
        if (response.result == null) {
            event = SessionEvent.ServerError;
        } else {
            switch (response.result) {
                case NO_REGISTRATION:
                    event = SessionEvent.NoRegistration;
                    break;
                case ALREADY_REGISTERED:
                    event = SessionEvent.AlreadyRegistered;
                    break;
                case AUTH_ACCESS_DENIED:
                    // The stored permit is refused: it is dropped, so the next sign-in asks anew.
                    session.authPermit = null;
                    session.lastPermit = null;
                    storeIds();
                    event = SessionEvent.AuthAccessDenied;
                    break;
                case PUBLIC_REGISTRATION_IS_NOT_ALLOWED:
                    event = SessionEvent.PublicRegistrationIsNotAllowed;
                    break;
                case PROFILE_ACCESS_DENIED:
                    // The profile is refused: the profile-level ids are dropped, the permit stays.
                    session.profileToken = null;
                    session.secondaryPermit = null;
                    session.lastPermit = null;
                    storeIds();
                    event = SessionEvent.ProfileAccessDenied;
                    break;
                case REDIRECT_TO_ANOTHER_APP:
                    event = SessionEvent.RedirectToAnotherApp;
                    break;
                default:
                    event = SessionEvent.ServerError;
                    break;
            }
        }
        session.emitEvent(event);
    }

    /**
     * A request cancelled or dropped with the queue (a disconnect) is left to the connection's own
     * events; any other failure is logged and shown as a server error.
     */
    private void failed(Throwable error) {
        SessionManager2 session = this.manager;
        if (error instanceof SendException) {
            session.log.debug("%s failed: %s", this.kind == 1 ? "Sign-in" : "Initialization", error.getMessage());
            return;
        }
        session.log.error(error, this.kind == 1 ? "Sign-in failed" : "Initialization failed");
        session.emitEvent(SessionEvent.ServerError);
    }

    private void storeIds() {
        SessionManager2 session = this.manager;
        if (session.prefStore == null) {
            return;
        }
        session.prefStore.putString("authPermitId", session.authPermit != null ? session.authPermit.toString() : null);
        session.prefStore.putString("profileId", session.profileToken != null ? session.profileToken.toString() : null);
        session.prefStore.putString("sessionId", session.lastPermit != null ? session.lastPermit.toString() : null);
    }
}
