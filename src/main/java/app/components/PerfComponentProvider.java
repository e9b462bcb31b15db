/*
 * Supplies one of two objects from seven injected bindings, chosen by kind. Kind 0 resolves all
 * seven bindings, in constructor order, into a PerfComponent. Any other kind reads the same seven
 * slots as different types and builds an ApplicationHolder, so the field names describe only kind
 * 0's use. Each get() call resolves every binding again, and whether results are shared depends on
 * the bindings themselves.
 */
package app.components;

import app.config.ConfigStore;
import app.firebase.AppInstance;
import providers.CachingProvider;
import app.listener.ApiClient;
import app.provider2.ComponentProvider;
import app.session.SessionConfigHolder;
import di.provider.ProviderBinding;
import app.scope.Scope;
import app.scope.ScopeProvider;
import app.core3.ServiceRegistry;
import payment3.ApplicationHolder;
import payment3.PaymentConfig;

import android.content.Context;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class PerfComponentProvider implements ProviderBinding {

    public final int kind;
    public final ProviderBinding appProvider;
    public final ProviderBinding apiClientProvider;
    public final ProviderBinding configProvider;
    public final ProviderBinding secondApiClientProvider;
    public final ProviderBinding remoteConfigProvider;
    public final ProviderBinding sessionConfigProvider;
    public final ProviderBinding sessionManagerProvider;

    public PerfComponentProvider(ProviderBinding appProvider, ProviderBinding apiClientProvider, ProviderBinding configProvider, ProviderBinding secondApiClientProvider, ProviderBinding remoteConfigProvider, ProviderBinding sessionConfigProvider, ProviderBinding sessionManagerProvider, int i) {
        this.kind = i;
        this.appProvider = appProvider;
        this.apiClientProvider = apiClientProvider;
        this.configProvider = configProvider;
        this.secondApiClientProvider = secondApiClientProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override // di.provider.ProviderBinding
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Kind 0 needs the first four bindings to be ComponentProviders and the last three
                // to be CachingProviders; a binding of any other type throws ClassCastException.
                AppInstance firebaseApp = (AppInstance) ((ComponentProvider) this.appProvider).get();
                ApiClient apiClient = (ApiClient) ((ComponentProvider) this.apiClientProvider).get();
                ConfigStore configResolver = (ConfigStore) ((ComponentProvider) this.configProvider).get();
                ApiClient apiClient2 = (ApiClient) ((ComponentProvider) this.secondApiClientProvider).get();
                RemoteConfigManager remoteConfigManager = (RemoteConfigManager) ((CachingProvider) this.remoteConfigProvider).get();
                SessionConfigHolder sessionManager = (SessionConfigHolder) ((CachingProvider) this.sessionConfigProvider).get();
                return new PerfComponent(firebaseApp, apiClient, configResolver, apiClient2, remoteConfigManager, sessionManager, (SessionManager) ((CachingProvider) this.sessionManagerProvider).get());
            }
            default: {
                // In this case the slots hold, in order: the application Context, a Function0, a
                // CoroutineContext, a Set, a PaymentConfig, a Scope from a ScopeProvider, and a
                // ServiceRegistry. A slot holding another type throws ClassCastException.
                Context applicationContext = (Context) this.appProvider.get();
                Function0 function0 = (Function0) this.apiClientProvider.get();
                CoroutineContext coroutineContext = (CoroutineContext) this.configProvider.get();
                Set set = (Set) this.secondApiClientProvider.get();
                PaymentConfig paymentConfig = (PaymentConfig) this.remoteConfigProvider.get();
                Scope globalScope = (Scope) ((ScopeProvider) this.sessionConfigProvider).get();
                return new ApplicationHolder(applicationContext, function0, coroutineContext, set, paymentConfig, globalScope, (ServiceRegistry) this.sessionManagerProvider.get());
            }
        }
    }
}
