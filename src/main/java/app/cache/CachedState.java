// Written from its callers: the cached state the app component provides (DependencyProvider kind 4).
package app.cache;

/** The app's cached state, made once by the service registry and handed out by the dependency provider. */
public final class CachedState {
    public CachedState() {
    }
}
