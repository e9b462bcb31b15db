package app.session;

import app.functional.ValueMapper;

/**
 * Maps a stream's values through the session manager, by kind: 10 turns each session-ready signal
 * into whether a session is available now (the user_authorized property).
 */
public final class SessionMapper implements ValueMapper<Object, Object>, java.util.function.Function<Object, Object> {
    public final SessionManager2 manager;
    public final int kind;

    public SessionMapper(SessionManager2 manager, int kind) {
        if (kind != 10) {
            throw new IllegalArgumentException("SessionMapper has no kind " + kind);
        }
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object apply(Object signal) {
        return manager.isSessionAvailable();
    }
}
