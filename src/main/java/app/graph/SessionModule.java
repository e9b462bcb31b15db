// Written from its callers: the module DependencyProvider (kind 8) builds around the session controller.
package app.graph;

import app.core3.SessionController;

/** Holds the session controller for the screens' dependency graph; a new module per request. */
public final class SessionModule {
    public final SessionController sessionController;

    public SessionModule(SessionController sessionController) {
        this.sessionController = sessionController;
    }
}
