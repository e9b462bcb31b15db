// Written from its callers (app.locale2.AppComponent.createEngine): the engine over the shared notifier.
package app.engine;

import app.document.ConfigAccess;
import app.flow3.Notifier;

/** Runs with the shared notifier and the session's config access; kind names its variant. */
public final class Engine {
    public final int kind;
    public final Notifier notifier;
    public final ConfigAccess configAccess;

    public Engine(int kind, Notifier notifier, ConfigAccess configAccess) {
        this.kind = kind;
        this.notifier = notifier;
        this.configAccess = configAccess;
    }
}
