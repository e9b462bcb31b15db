package app.steps;

import session2.SessionHandler;

/**
 * A step that a session's request runs on its response, picked by kind: 17 logs the region
 * information a location lookup answered with, on the session's logger.
 */
public final class SessionStep implements Vh.f_2 {
    public final SessionHandler handler;
    public final int kind;

    public SessionStep(SessionHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) throws Throwable {
        switch (kind) {
            case 17:
                SessionHandler.logger.debug("Region info received: %s", value);
                return;
            default:
                throw new IllegalArgumentException("SessionStep: unknown kind " + kind);
        }
    }
}
