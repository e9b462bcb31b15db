package app.sessions;

/** The answer to a session request: whether the request was accepted. */
public final class SessionResult {
    public boolean accepted;

    @Override
    public String toString() {
        return "SessionResult(accepted=" + accepted + ")";
    }
}
