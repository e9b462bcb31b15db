package app.session;

/** The scope of one signed-in session that session-bound parts are created in. */
public interface SessionScope {
}
