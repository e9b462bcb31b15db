// Written from its callers: the client service the app component provides (DependencyProvider kind 0).
package app.client;

/** The app's client service, made once by the service registry and handed out by the dependency provider. */
public final class ClientService {
    public ClientService() {
    }
}
