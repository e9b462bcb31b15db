/*
 * Session states that SessionManager2.emitEvent stores as lastEvent and hands to each listener.
 */
package app.session;

public enum SessionEvent {
    Connected,
    InitializingApp,
    ProfileAccessDenied,
    AuthAccessDenied,
    OutdatedApp,
    JustUpdatedApp,
    NewVersionAvailable,
    AppDisabled,
    AppVersionActual,
    InvalidBundle,
    ServerError,
    AlreadyRegistered,
    NoRegistration,
    PublicRegistrationIsNotAllowed,
    RedirectToAnotherApp,
    LogoutAccount,
    SwitchProfile,
    RemoteDisconnect,
    InternalDisconnect,
    SigningIn,
    NoConnection,
    SignedIn;

    /**
     * There is one field per constant, shared by every emission. disconnect overwrites it each
     * time.
     */
    public String reason;

    SessionEvent() {
    }
}
