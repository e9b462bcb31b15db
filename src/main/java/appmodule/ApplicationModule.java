package appmodule;

import app.core3.DocumentStore;
import app.document.Preferences;
import app.graph.ScopedComponent;
import app.location.LocationSource;
import app.map.MapController;
import app.rx.ClientContext;
import app.scope.ScopeParent;
import app.util4.ServerClock;
import di.provider.InstanceFactory;
import di.provider.Provider;

/**
 * The application's scope of the component graph: its root is the application context, and
 * besides the scoped services it gives the provider of the core module.
 */
public final class ApplicationModule extends core.AppConfig {
    public final Provider coreModuleProvider;

    public ApplicationModule(Object root, ScopeParent parent, Provider mainHandlerProvider, Provider rideSessionProvider,
            Provider locationUpdatesProvider, Provider routeRepositoryProvider, InstanceFactory presenterFactory,
            InstanceFactory routerFactory, LocationSource locationSource, ClientContext clientContext,
            MapController mapController, ServerClock serverClock, Preferences preferences, DocumentStore documentStore,
            Provider coreModuleProvider) {
        super(root, parent, mainHandlerProvider, rideSessionProvider, locationUpdatesProvider, routeRepositoryProvider,
                presenterFactory, routerFactory, locationSource, clientContext, mapController, serverClock, preferences,
                documentStore);
        this.coreModuleProvider = coreModuleProvider;
        this.clock = new app.timing.TimeSyncer();
    }

    /**
     * The same scope with the processor as its root: the module a processor's component is built
     * over (its bindings reach the processor through the root, as the switching provider reads it).
     */
    public ApplicationModule(app.processor.Processor processor, ApplicationModule scope) {
        // Its presenters are the sync status of the processor's message router (the repositories
        // follow it), its routers the message pipelines over that router.
        super(processor, scope,
                () -> new app.document.SyncStatusProvider(new app.gateway.DocumentGateway(router(processor))),
                () -> new app.locale.PipelineFactory(router(processor)));
        this.coreModuleProvider = scope.coreModuleProvider;
        this.clock = processor.locationPublisher;
    }

    /** The server time offset its bundle carries: a processor's module has the processor's (its sessions' pongs set it). */
    private final app.timing.TimeSyncer clock;

    /** The message router of the processor's component (its retrofit binding). */
    private static app.locale2.MessageRouter router(app.processor.Processor processor) {
        return (app.locale2.MessageRouter) processor.dispatcher.appComponent.retrofit.get();
    }

    /** The bundle serviceBundle gives; made on its first call. */
    private app.pairs.ServiceBundle services;

    /**
     * The application's services as one bundle: its ride session, the icons, the server time
     * offset and its client context. Made on the first call; later calls give the same bundle.
     */
    public final synchronized app.pairs.ServiceBundle serviceBundle() {
        if (services == null) {
            services = new app.pairs.ServiceBundle((app.ride2.RideSession) rideSessionProvider.get(),
                    new app.icons.IconResourceMapper(), clock, clientContext());
        }
        return services;
    }

    /** The core module's preference store, as the cards screen reads it from the application scope. */
    public final app.cache.PreferenceStore preferenceStore() {
        return ((app.core.CoreModule) coreModuleProvider.get()).preferenceStore();
    }

    /**
     * The app's night mode settings, as the theme settings screen reads them: over the theme service
     * of the application context and the scope's preferences; made on the first get.
     */
    public final app.util4.MemoizedSupplier nightModeSettings = new app.util4.MemoizedSupplier(
            () -> new app.core3.NightModeSettings(new app.payment4.ComboWorker(appContext()), preferences()));

    /** Loads the core module of the application scope (made on the provider's first call) and gives it. */
    public final Object load() {
        return coreModuleProvider.get();
    }

    /** The helper getPhoneNumberHelper gives; made on its first call. */
    private app.sms.PhoneNumberHelper phoneNumberHelper;

    /**
     * The phone number helper over the device's dialer (the application context's), as the
     * account screen parses and builds numbers with it. Made on the first call; later calls give
     * the same helper.
     */
    public final synchronized app.sms.PhoneNumberHelper getPhoneNumberHelper() {
        if (phoneNumberHelper == null) {
            phoneNumberHelper = new app.sms.PhoneNumberHelper(new app.phone2.PhoneDialer(appContext()));
        }
        return phoneNumberHelper;
    }
}
