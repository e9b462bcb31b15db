// Written from its callers (app.locale2.AppComponent): the session repository the settings component hands out.
package app.accounts;

/** The session's repository, which the store and the user context keep. */
public interface SessionRepository {
}
