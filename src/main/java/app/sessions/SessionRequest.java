// Written from its callers: a request for a session, which app.sendqueue.ValueExtractor kind 22 answers with a SessionResult.
package app.sessions;

/** A request for a session; the answer (a SessionResult) does not read it. */
public final class SessionRequest {
}
