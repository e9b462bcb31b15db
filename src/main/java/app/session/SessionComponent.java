package app.session;

import app.document.ConfigAccess;
import app.graph.ScopedComponent;
import app.pairs.ServiceBundle;
import app.screen.ScreenDependencies;
import app.sms.PhoneNumberHelper;
import app.source.DataSource;
import tracking.TrackerRegistry;

/**
 * Session-scoped dependency component: holds the services of the signed-in session and hands them to
 * screens; as a ScopedComponent it also backs the ServiceProvider bindings of AppComponent.
 */
public class SessionComponent extends ServiceSession {
    public final ServiceBundle services;
    public final PhoneNumberHelper phoneNumberHelper;
    public final TrackerRegistry trackerRegistry;
    public final ScreenDependencies screenDependencies;
    /** The session's location settings access (its location controller). */
    public final ConfigAccess config;
    public final DataSource dataSource;
    public final Sh.s_2 scheduler;

    /** The session's component over the scope of [scope] (its providers, preferences and services). */
    public SessionComponent(ScopedComponent scope, ServiceBundle services, PhoneNumberHelper phoneNumberHelper, TrackerRegistry trackerRegistry,
            ScreenDependencies screenDependencies, ConfigAccess config, DataSource dataSource, Sh.s_2 scheduler) {
        super(scope);
        this.services = services;
        this.phoneNumberHelper = phoneNumberHelper;
        this.trackerRegistry = trackerRegistry;
        this.screenDependencies = screenDependencies;
        this.config = config;
        this.dataSource = dataSource;
        this.scheduler = scheduler;
    }

    public final ServiceBundle services() {
        return this.services;
    }

    public final ServiceBundle serviceBundle() {
        return this.services;
    }

    /** The session's services, as the booking screen builds its view context from them. */
    /** The screen's services (viewContext), under the name the place edit screen builds its view with. */
    public final ServiceBundle getViewContext() {
        return viewContext();
    }

    public final ServiceBundle viewContext() {
        return this.services;
    }

    /** The session's services, as the screens built on them take them. */
    public final ServiceBundle createBundle() {
        return this.services;
    }

    /** The trackers the address loaders find their hints with (the stop editor's): the places lookup, which asks the server. */
    public final TrackerRegistry getTrackers() {
        return this.placesLookup;
    }

    public final ConfigAccess getConfig() {
        return this.config;
    }

    /** The same as getConfig, under the name the app component calls. */
    public final ConfigAccess configAccess() {
        return this.config;
    }

    public final ConfigAccess createLocationController() {
        return this.config;
    }

    public final DataSource createDataSource() {
        return this.dataSource;
    }

    public final Sh.s_2 scheduler() {
        return this.scheduler;
    }

    public final ServiceBundle getServices() {
        return this.services;
    }

    /** Same bundle as getServices(); some screens ask for it under this name. */
    public final ServiceBundle getBundle() {
        return this.services;
    }

    /** The phone helper (getPhoneNumberHelper), under the name the order cancel screen reads it by. */
    @Override
    public final PhoneNumberHelper getPhoneHelper() {
        return this.phoneNumberHelper;
    }

    public final PhoneNumberHelper getPhoneNumberHelper() {
        return this.phoneNumberHelper;
    }

    /** The places lookup of the address search (set by whoever builds the session's transport). */
    public app.places.TrackerRegistry placesLookup;

    /** The places lookup, as the address screen takes it. */
    public final app.places.TrackerRegistry getTrackerRegistry() {
        return this.placesLookup;
    }

    public final ScreenDependencies screenDependencies() {
        return this.screenDependencies;
    }

    /** The session's services under the names the wallet and checkout screens call. */
    public final ServiceBundle getServiceBundle() {
        return this.services;
    }

    public final ServiceBundle createServiceBundle() {
        return this.services;
    }

    /** The session's preferences (ScopedComponent.preferences), as the wallet screen asks for them. */
    public final app.document.Preferences createPreferences() {
        return preferences();
    }

    /** The session's work scheduler (its client context), as AppComponent.createUserContext gets it. */
    public final di.provider.Provider workSchedulerProvider = new app.mapping.StaticProviders.Of(this::clientContext);

    /** The session's documents (its document store), as the booking screen follows them. */
    public final document.DocumentRepository documents() {
        return new document.DocumentRepository(documentStore());
    }

    /** Gives the session's document manager (the order stream's documents client); whoever builds the session's documents sets it. */
    public java.util.function.Supplier<app.document.DocumentManager> requestTransform = () -> {
        throw new IllegalStateException("SessionComponent has no binding for DocumentManager");
    };
}
