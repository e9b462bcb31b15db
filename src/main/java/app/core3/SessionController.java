// Written from its callers: the processor's session manager as DependencyProvider (kinds 8 and 13) reads it.
package app.core3;

import app.session.SessionManager2;

import java.util.function.Supplier;

/** The processor's session controller: gives the app's session manager (made in the processor's constructor). */
public final class SessionController {
    private final Supplier<SessionManager2> manager;

    public SessionController(Supplier<SessionManager2> manager) {
        this.manager = manager;
    }

    /** The session manager the processor holds. */
    public SessionManager2 getManager() {
        return manager.get();
    }
}
