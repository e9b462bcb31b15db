// Written from its callers (SessionManager2): the client the session was set up with; the session only keeps it.
package app.core3;

/** The session's API client, as the session manager keeps it. */
public interface ApiClient {
}
