package app.status;

/**
 * Where the session stands with the server: connected, or told to log out, to switch to another
 * profile, that the profile's access was denied, or to go to another app.
 */
public enum ConnectionState {
    Connected,
    LogoutAccount,
    SwitchProfile,
    ProfileAccessDenied,
    RedirectToAnotherApp
}
