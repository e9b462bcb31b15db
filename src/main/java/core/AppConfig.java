// Written from its caller (ConfigSyncPlugin, which reads the app component's appConfig, an appmodule.ApplicationModule, as it): the application scope's component, with the scheduler, notification sink and server clock the plugins take from it.
package core;

import android.content.Context;

import app.core3.DocumentStore;
import app.document.Preferences;
import app.graph.ScopedComponent;
import app.location.LocationSource;
import app.map.MapController;
import app.rx.ClientContext;
import app.rx.ClientContextScheduler;
import app.scope.ScopeParent;
import app.util4.MemoizedSupplier;
import app.util4.ServerClock;
import di.provider.InstanceFactory;
import di.provider.Provider;
import result.ResultSink;

/**
 * The application's scoped component as the plugins read it: context() is the scheduler of the
 * scope's client context, sinkProvider gives the notifications' sink over the application context
 * (made on its first get), and clock() is the scope's server clock.
 */
public abstract class AppConfig extends ScopedComponent {

    /** The sink the app's notifications go to, over the root (the application context). */
    public final MemoizedSupplier sinkProvider = new MemoizedSupplier(() -> new ResultSink(appContext()));

    protected AppConfig(Object root, ScopeParent parent, Provider mainHandlerProvider, Provider rideSessionProvider,
            Provider locationUpdatesProvider, Provider routeRepositoryProvider, InstanceFactory presenterFactory,
            InstanceFactory routerFactory, LocationSource locationSource, ClientContext clientContext,
            MapController mapController, ServerClock serverClock, Preferences preferences, DocumentStore documentStore) {
        super(root, parent, mainHandlerProvider, rideSessionProvider, locationUpdatesProvider, routeRepositoryProvider,
                presenterFactory, routerFactory, locationSource, clientContext, mapController, serverClock, preferences,
                documentStore);
    }

    /** A component over the scope of [other] with another root (a processor of the application). */
    protected AppConfig(Object root, AppConfig other) {
        super(root, other);
    }

    /** A component over the scope of [other] with another root and its own presenter and router factories. */
    protected AppConfig(Object root, AppConfig other, InstanceFactory presenterFactory, InstanceFactory routerFactory) {
        super(root, other, presenterFactory, routerFactory);
    }

    /**
     * The application context: the root itself, or, where the root is a processor (the scope a
     * processor's component is built over), its service registry's context.
     */
    public final Context appContext() {
        return root instanceof Context ? (Context) root : ((app.processor.Processor) root).appComponent.registry.context;
    }

    /** The scheduler that runs work on the scope's client context. */
    public Sh.s_2 context() {
        return new ClientContextScheduler(clientContext());
    }

    /** The scope's server clock (serverClock). */
    public ServerClock clock() {
        return serverClock();
    }
}
