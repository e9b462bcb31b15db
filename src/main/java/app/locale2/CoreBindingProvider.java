// Written from its callers (app.locale2.AppComponent): the core component's bindings, picked by index, as providers.
package app.locale2;

import di.provider.Provider;

/**
 * One binding of the core (settings) component: 0 its store, 1 its HTTP client, 2 and 3 its
 * executor, 4 the application context.
 */
public final class CoreBindingProvider implements Provider {
    public final app.di.AppComponent settings;
    public final int index;

    public CoreBindingProvider(app.di.AppComponent settings, int index) {
        this.settings = settings;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return this.settings.repositoryFactory;
            case 1:
                return this.settings.httpClient.get();
            case 2:
            case 3:
                return this.settings.executorProvider.get();
            case 4:
                return this.settings.context;
            default:
                throw new AssertionError(this.index);
        }
    }
}
