// Written from its callers: the contact cache the app component provides (DependencyProvider kind 23).
package app.phone2;

/** The app's contact cache, made once by the service registry and handed out by the dependency provider. */
public final class ContactCache {
    public ContactCache() {
    }
}
