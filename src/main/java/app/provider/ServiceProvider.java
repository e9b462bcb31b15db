/*
 * Resolves one dependency from a ScopedComponent, picked by the kind given at construction. get
 * switches on kind and returns the component's root, calls its presenter or router factory, reads
 * one of its providers or accessors, or returns the shared DefaultSettings constant. Most provider
 * and accessor results pass through JsonHelper.checkNotNull before they are returned.
 */
package app.provider;

import app.core3.DocumentStore;

import app.document.Preferences;

import app.graph.ScopedComponent;

import app.util6.JsonHelper;

import app.location.LocationSource;

import app.location.LocationUpdates;

import app.map.MapController;

import app.os.MainHandler;

import app.ride2.RideSession;

import app.flow3.RouteRepository;

import app.rx.ClientContext;

import app.scope.ScopeParent;

import app.settings.DefaultSettings;

import app.util4.ServerClock;

import di.provider.InstanceFactory;

public final class ServiceProvider implements InstanceFactory, ModuleProvider {
    public final int kind;
    public final ScopedComponent source;

    public ServiceProvider(ScopedComponent source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Several kinds resolve the same thing: 0, 4 and 15 give root; 2, 5 and 16 call
        // newPresenter; 3 and 14 call newRouter; 6 and 17 give the location source; 8 and 18 the
        // ride session; 13 and the default the preferences. Any kind below 0 or above 20 falls to
        // the default.
        switch (this.kind) {
            case 0:
                return this.source.root;
            case 1:
                ScopeParent parent = this.source.parent;
                // Kind 1 returns the shared DefaultSettings.DEFAULT constant after the check,
                // whatever the component holds.
                DefaultSettings settings = DefaultSettings.DEFAULT;
                JsonHelper.checkProvided(settings);
                return settings;
            case 2:
                // newPresenter and newRouter are called on every get, while the root kinds return
                // the same stored field each time.
                return this.source.newPresenter();
            case 3:
                return this.source.newRouter();
            case 4:
                return this.source.root;
            case 5:
                return this.source.newPresenter();
            case 6:
                LocationSource locationSource = this.source.locationSource();
                JsonHelper.checkNotNull(locationSource);
                return locationSource;
            case 7:
                // Kinds backed by the component's providers (7, 8, 10, 18 and 20) get a fresh
                // lookup on every call, so whether the same instance comes back depends on those
                // providers.
                MainHandler mainHandler = (MainHandler) this.source.mainHandlerProvider.get();
                JsonHelper.checkNotNull(mainHandler);
                return mainHandler;
            case 8:
                RideSession rideSession = (RideSession) this.source.rideSessionProvider.get();
                JsonHelper.checkNotNull(rideSession);
                return rideSession;
            case 9:
                ClientContext clientContext = this.source.clientContext();
                JsonHelper.checkNotNull(clientContext);
                return clientContext;
            case 10:
                LocationUpdates locationUpdates = (LocationUpdates) this.source.locationUpdatesProvider.get();
                JsonHelper.checkNotNull(locationUpdates);
                return locationUpdates;
            case 11:
                MapController mapController = this.source.mapController();
                JsonHelper.checkNotNull(mapController);
                return mapController;
            case 12:
                ServerClock serverClock = this.source.serverClock();
                JsonHelper.checkNotNull(serverClock);
                return serverClock;
            case 13:
                Preferences preferences = this.source.preferences();
                JsonHelper.checkNotNull(preferences);
                return preferences;
            case 14:
                return this.source.newRouter();
            case 15:
                return this.source.root;
            case 16:
                return this.source.newPresenter();
            case 17:
                LocationSource otherLocationSource = this.source.locationSource();
                JsonHelper.checkNotNull(otherLocationSource);
                return otherLocationSource;
            case 18:
                RideSession otherRideSession = (RideSession) this.source.rideSessionProvider.get();
                JsonHelper.checkNotNull(otherRideSession);
                return otherRideSession;
            case 19:
                DocumentStore documentStore = this.source.documentStore();
                JsonHelper.checkNotNull(documentStore);
                return documentStore;
            case 20:
                RouteRepository routeRepository = (RouteRepository) this.source.routeRepositoryProvider.get();
                JsonHelper.checkNotNull(routeRepository);
                return routeRepository;
            default:
                Preferences defaultPreferences = this.source.preferences();
                JsonHelper.checkNotNull(defaultPreferences);
                return defaultPreferences;
        }
    }
}
