package app.graph;

import app.core3.DocumentStore;
import app.document.Preferences;
import app.location.LocationSource;
import app.map.MapController;
import app.rx.ClientContext;
import app.scope.ScopeParent;
import app.util4.ServerClock;
import di.provider.InstanceFactory;
import di.provider.Provider;

/**
 * A scoped dependency component: keeps the scope's root object, its parent scope, the providers of
 * its shared services, and builds a fresh presenter or router on each request.
 */
public class ScopedComponent {
    public final Object root;
    public final ScopeParent parent;
    public final Provider mainHandlerProvider;
    public final Provider rideSessionProvider;
    public final Provider locationUpdatesProvider;
    public final Provider routeRepositoryProvider;
    private final InstanceFactory presenterFactory;
    private final InstanceFactory routerFactory;
    private final LocationSource locationSource;
    private final ClientContext clientContext;
    private final MapController mapController;
    private final ServerClock serverClock;
    private final Preferences preferences;
    private final DocumentStore documentStore;

    public ScopedComponent(Object root, ScopeParent parent, Provider mainHandlerProvider, Provider rideSessionProvider,
            Provider locationUpdatesProvider, Provider routeRepositoryProvider, InstanceFactory presenterFactory,
            InstanceFactory routerFactory, LocationSource locationSource, ClientContext clientContext,
            MapController mapController, ServerClock serverClock, Preferences preferences, DocumentStore documentStore) {
        this.root = root;
        this.parent = parent;
        this.mainHandlerProvider = mainHandlerProvider;
        this.rideSessionProvider = rideSessionProvider;
        this.locationUpdatesProvider = locationUpdatesProvider;
        this.routeRepositoryProvider = routeRepositoryProvider;
        this.presenterFactory = presenterFactory;
        this.routerFactory = routerFactory;
        this.locationSource = locationSource;
        this.clientContext = clientContext;
        this.mapController = mapController;
        this.serverClock = serverClock;
        this.preferences = preferences;
        this.documentStore = documentStore;
    }

    /** A component over the same scope as [other]: its root, parent, providers and services. */
    protected ScopedComponent(ScopedComponent other) {
        this(other.root, other);
    }

    /** A component over the scope of [other] (its parent, providers and services) with another root. */
    protected ScopedComponent(Object root, ScopedComponent other) {
        this(root, other.parent, other.mainHandlerProvider, other.rideSessionProvider, other.locationUpdatesProvider,
                other.routeRepositoryProvider, other.presenterFactory, other.routerFactory, other.locationSource,
                other.clientContext, other.mapController, other.serverClock, other.preferences, other.documentStore);
    }

    /** A component over the scope of [other] with another root, and its own presenter and router factories. */
    protected ScopedComponent(Object root, ScopedComponent other, InstanceFactory presenterFactory, InstanceFactory routerFactory) {
        this(root, other.parent, other.mainHandlerProvider, other.rideSessionProvider, other.locationUpdatesProvider,
                other.routeRepositoryProvider, presenterFactory, routerFactory, other.locationSource,
                other.clientContext, other.mapController, other.serverClock, other.preferences, other.documentStore);
    }

    /** Builds a new presenter; every call gives a fresh one. */
    public Object newPresenter() {
        return presenterFactory.get();
    }

    /** Builds a new router; every call gives a fresh one. */
    public Object newRouter() {
        return routerFactory.get();
    }

    public LocationSource locationSource() {
        return locationSource;
    }

    public ClientContext clientContext() {
        return clientContext;
    }

    public MapController mapController() {
        return mapController;
    }

    public ServerClock serverClock() {
        return serverClock;
    }

    public Preferences preferences() {
        return preferences;
    }

    public DocumentStore documentStore() {
        return documentStore;
    }
}
