package app.strings;

/**
 * The texts of the connection status screen in the current locale: the titles and messages of each
 * connection state, and the reconnect countdown.
 */
public interface StringSource {
    String connectingTitle();

    String downloadAppMessage();

    String downloadAppTitle();

    String errorTitle();

    String loadingTitle();

    String loginErrorMessage();

    String loginRequiredMessage();

    String loginRequiredTitle();

    String logoutMessage();

    String logoutOnlyMessage();

    String logoutOrRetryMessage();

    String logoutRequiredMessage();

    String logoutTitle();

    String noActionMessage();

    String reconnectTitle();

    String reloginMessage();

    String reloginTitle();

    String retryMessage();

    String retryTitle();

    String sessionErrorMessage();

    String unexpectedErrorMessage();

    String unexpectedErrorTitle();

    String updateAvailableMessage();

    String updateAvailableTitle();

    String updateRequiredMessage();

    String updateRequiredTitle();

    String waitingTitle();

    /** The countdown to the next reconnect, with the seconds left (e.g. "Reconnecting in 5 s"). */
    String reconnectCountdown(String seconds);
}
