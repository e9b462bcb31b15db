// Written from its callers (app.payment4.PageSyncer's component form and its builders): what a session's components are built from.
package app.component;

import di.provider.Provider;

/**
 * What a session's components are built from: the context, the consumer of errors, the app
 * component's network module, and the providers of the local store and the storage.
 */
public class ComponentHolder {
    public final Object context;
    public final Object errorConsumer;
    public final AppParts appComponent;
    public final Provider localStoreProvider;
    public final Provider storageProvider;
    public final Object sessionSettings;

    public ComponentHolder(Object context, Object errorConsumer, AppParts appComponent,
                           Provider localStoreProvider, Provider storageProvider, Object sessionSettings) {
        this.context = context;
        this.errorConsumer = errorConsumer;
        this.appComponent = appComponent;
        this.localStoreProvider = localStoreProvider;
        this.storageProvider = storageProvider;
        this.sessionSettings = sessionSettings;
    }

    public Object context() {
        return context;
    }

    public Object sessionSettings() {
        return sessionSettings;
    }

    /** The app component's parts a session reads: its network module. */
    public static class AppParts {
        public final NetworkModule networkModule;

        public AppParts(NetworkModule networkModule) {
            this.networkModule = networkModule;
        }
    }

    /** The network module: the provider of the user repository. */
    public static class NetworkModule {
        public final Provider repositoryProvider;

        public NetworkModule(Provider repositoryProvider) {
            this.repositoryProvider = repositoryProvider;
        }
    }
}
