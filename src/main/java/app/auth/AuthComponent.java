// Written from its callers: the session's auth component (Processor builds it, controllers read its providers).
package app.auth;

import app.dispatch7.TaggedSupplier;
import app.processor.Processor;

import auth.Authenticator;

import cardscan.SettingsTransformV3;

import di.provider.ProviderSource;

/**
 * The auth-scoped part of the dependency graph: each provider hands out one dependency on get.
 * The two modules are only held. It is also the session's authenticator, told the token when the
 * server authorizes the session.
 */
public final class AuthComponent implements Authenticator {
    public final TaggedSupplier module;
    public final SettingsTransformV3 providerModule;
    public final Processor processor;

    public final ProviderSource configAccessProvider;
    public final ProviderSource documentManagerProvider;
    public final ProviderSource documentCatalogProvider;
    public final ProviderSource stateTrackerProvider;
    public final ProviderSource sessionSourceProvider;
    public final ProviderSource analyticsServiceProvider;
    public final ProviderSource preferencesProvider;
    public final ProviderSource valueHolderProvider;
    public final ProviderSource locationPolicyProvider;
    public final ProviderSource nightModeSettingsProvider;
    public final ProviderSource localeProviderProvider;
    public final ProviderSource themeSettingsProvider;
    public final ProviderSource bundleProvider;
    public final ProviderSource topicsSourceProvider;

    /** The last token the session was authorized with, and whether that authorization succeeded. */
    public volatile String token;
    public volatile boolean authorized;

    public AuthComponent(TaggedSupplier module, SettingsTransformV3 providerModule, Processor processor) {
        this.module = module;
        this.providerModule = providerModule;
        this.processor = processor;
        // The processor's own accessors back the bindings it already holds.
        this.locationPolicyProvider = processor::getLocationPolicy;
        this.nightModeSettingsProvider = processor::getAppearanceSettings;
        this.localeProviderProvider = () -> processor.connectBreaker;
        // Bindings whose construction is not known yet fail loudly when first asked for.
        this.configAccessProvider = unbound("ConfigAccess");
        this.documentManagerProvider = unbound("DocumentManager");
        this.documentCatalogProvider = unbound("DocumentCatalog");
        this.stateTrackerProvider = unbound("StateTracker");
        this.sessionSourceProvider = unbound("SessionSource");
        this.analyticsServiceProvider = unbound("AnalyticsService");
        this.preferencesProvider = unbound("Preferences");
        this.valueHolderProvider = unbound("ValueHolder");
        this.themeSettingsProvider = unbound("ThemeSettings");
        this.bundleProvider = unbound("ServiceBundle");
        this.topicsSourceProvider = unbound("BaseComponent");
    }

    private static ProviderSource unbound(String name) {
        return () -> {
            throw new IllegalStateException("AuthComponent has no binding for " + name);
        };
    }

    @Override
    public void authenticate(String token, boolean authorized) {
        this.token = token;
        this.authorized = authorized;
    }
}
