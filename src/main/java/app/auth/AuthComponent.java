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
 * server authorizes the session. It is the session form's component holder (its context is the
 * app's) and the provider of the session's wallet source, which it is itself: the accounts are the
 * wallet catalog's, the saved cards the card threads repository's (both of the core component).
 */
public final class AuthComponent extends app.component.ComponentHolder
        implements Authenticator, di.provider.ProviderFactory, app.factory.ComponentFactory {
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
    /** The session's pickup region lookup (a ForecastRepository over the session's router), made once. */
    public final ProviderSource regionSourceProvider;

    /** The last token the session was authorized with, and whether that authorization succeeded. */
    public volatile String token;
    public volatile boolean authorized;

    public AuthComponent(TaggedSupplier module, SettingsTransformV3 providerModule, Processor processor) {
        super(processor.appComponent.registry.context, null, null, null, null, null);
        this.module = module;
        this.providerModule = providerModule;
        this.processor = processor;
        // The processor's own accessors back the bindings it already holds.
        this.locationPolicyProvider = processor::getLocationPolicy;
        this.nightModeSettingsProvider = processor::getAppearanceSettings;
        this.localeProviderProvider = () -> processor.connectBreaker;
        // The document bindings go through the session's message router (its documents gateway,
        // sync status and the app's document store), the state tracker follows the router's events;
        // each is made once, on first use.
        this.configAccessProvider = once(() -> new app.document.ConfigAccess(documents()));
        this.documentManagerProvider = once(() -> new app.document.DocumentManager(documents(),
                (app.core3.DelegateHandler) processor.appComponent.registry.appConfig.documentStore(), new app.document.SyncStatusProvider(documents())));
        this.documentCatalogProvider = once(() -> new app.document.DocumentCatalog(documents(),
                new app.document.SyncStatusProvider(documents()), new app.cache.ObservableItems()));
        this.stateTrackerProvider = once(() -> new app.document.StateTracker(
                new app.internal.AppComponents(processor.dispatcher.handlerRegistry)));
        // The session state reads the session from the session manager (the processor's chat
        // controller); the theme settings are the appearance settings.
        this.sessionSourceProvider = () -> processor.chatController;
        this.themeSettingsProvider = processor::getAppearanceSettings;
        // The app's preferences, and the analytics holder over them that only keeps them (kind 1).
        this.preferencesProvider = once(() -> processor.appComponent.registry.preferences());
        this.analyticsServiceProvider = once(() -> new app.cache.AnalyticsHolder((app.document.Preferences) preferencesProvider.get(), 1));
        this.valueHolderProvider = new app.provider.DependencyProvider(new provider.InstanceProvider() {
            @Override
            public Object get() {
                return processor;
            }
        }, 25);
        // The controllers' service bundle, as the processor's screen context makes it.
        this.bundleProvider = () -> new app.pairs.ServiceBundle(processor.dispatcher.rideSession, processor.permissionChecker,
                processor.dispatcher.timeSyncer, processor.getScheduler());
        // The component the feedback topics screen opens a topic's screen with (SessionFactory's kind 1).
        this.topicsSourceProvider = () -> new app.document.SessionFactory(null, () -> processor, () -> processor.appComponent.registry.context).get();
        // The region lookup keeps the places it was asked about for half an hour.
        this.regionSourceProvider = once(() -> new app.weather.ForecastRepository(new session2.SessionHandler(processor.dispatcher.handlerRegistry),
                new app.document.SyncStatusProvider(documents()), new app.filter.LocalStore(1800000L)));
    }

    /** The documents gateway over the session's message router. */
    private app.gateway.DocumentGateway documents() {
        return new app.gateway.DocumentGateway(processor.dispatcher.handlerRegistry);
    }

    /** A binding made on its first get; later gets give the same object. */
    private static ProviderSource once(java.util.function.Supplier<?> make) {
        Object[] made = new Object[1];
        return () -> {
            synchronized (made) {
                if (made[0] == null) {
                    made[0] = make.get();
                }
                return made[0];
            }
        };
    }

    private static ProviderSource unbound(String name) {
        return () -> {
            throw new IllegalStateException("AuthComponent has no binding for " + name);
        };
    }

    /** The session's wallet source: this component. */
    @Override
    public Object get() {
        return this;
    }

    /** The wallet's accounts: the wallet catalog's wallets now and after each change, each time as a present Optional. */
    @Override
    public app.rx.Observable2 load() {
        app.flow3.ProfileCatalog catalog = (app.flow3.ProfileCatalog) processor.dispatcher.appComponent.profileCatalogProvider.get();
        return catalog.loadAll().map(java.util.Optional::ofNullable);
    }

    /** The saved cards: the card threads repository's active cards, as they are now. */
    @Override
    public Sh.l cards() {
        app.flow3.ThreadRepository threads = (app.flow3.ThreadRepository) processor.dispatcher.appComponent.languageHolder.get();
        return Sh.l.u(new java.util.ArrayList(threads.cards()));
    }

    @Override
    public void authenticate(String token, boolean authorized) {
        this.token = token;
        this.authorized = authorized;
    }
}
