// Written from its callers (app.dispatch.DispatchingSupplier kind 12): gives the installation id, falling back to the one saved in its store.
package install;

/** Holds the store the installation id is saved in (INSTALLATION_ID_TAG), read when no id is given. */
public class InstallationIdProvider {
    /** The store holder whose analytics preferences keep INSTALLATION_ID_TAG. */
    public Object store;

    public InstallationIdProvider(Object store) {
        this.store = store;
    }
}
