/*
 * Starts four subscriptions when constructed. Each feeds one stream into its own StageHandler over
 * the shared location holder, and the handlers are told apart by stage codes 0 to 3. The streams
 * are events mapped through a ListenerAdapter, the router transport's connection events, component
 * updates and the sync status. Every subscription handle, including one per refreshConfig call,
 * goes into the single disposables container. refreshConfig sends a new LocalizedEntry request
 * over the router transport and subscribes to the reply, wrapped with an EventAdapter.
 */
package app.accounts;

import app.api2.LocalizedEntry;
import app.background.LocationHolder;
import app.completables.SupplierWrapper;
import app.disposable.DisposableSource;
import app.disposables.Disposables;
import app.document.SyncStatusProvider;
import app.holder.ComponentHolder;
import app.inapp.EventAdapter;
import app.dispatch9.ListenerAdapter;
import app.locale2.MessageRouter;
import app.model.mapping.TypeMapper;
import app.operators.SourceOperator;
import app.operators.TransformOperator;
import app.flow.FlowUtils;
import app.subjects.EventSubject;
import app.rx.Observable2;
import app.rx.Single;

import java.util.Objects;

public final class ConfigSyncer extends app.tracking.TrackingRepository {
    public final ComponentHolder components;
    /**
     * Owns every subscription this object starts; it is created first in the constructor so the
     * handles built afterwards have somewhere to go.
     */
    public final Disposables disposables;
    public final LocationHolder locationHolder;
    
    public ConfigSyncer(ComponentHolder components, LocationHolder locationHolder, SyncStatusProvider syncStatus) {
        // The route tracking reads the router and the location holder's markers through the base.
        super(new app.locale.ServiceHolder((MessageRouter) components.router), new app.markerstore.TrackedMarkers(locationHolder));
        this.disposables = new Disposables(0);
        this.components = components;
        this.locationHolder = locationHolder;
        // components.events and components.mapper must hold these types, otherwise construction
        // fails with ClassCastException before the first subscription starts.
        EventSubject events = (EventSubject) components.events;
        TypeMapper mapper = (TypeMapper) components.mapper;
        Objects.requireNonNull(mapper);
        ListenerAdapter adapter = new ListenerAdapter(mapper, 26);
        // getClass() serves only as a null check: a null stream throws NullPointerException before
        // it is wrapped in an operator. The same pattern repeats for each stream below.
        events.getClass();
        Observable2 mappedEvents = FlowUtils.observable(new SourceOperator(events, adapter, 3));
        Objects.requireNonNull(locationHolder);
        // Each stream gets its own handler; the second argument (0 here, 1 to 3 below) is the
        // stage code that tells the handlers apart while they share the location holder.
        StageHandler eventHandler = new StageHandler(locationHolder, 0);
        mappedEvents.getClass();
        DisposableSource eventsDisposable = FlowUtils.completable(new TransformOperator(mappedEvents, eventHandler)).subscribe();
        // The router is cast again here, so components.router must be a MessageRouter for both the
        // base class and this stream.
        EventSubject connectionEvents = ((MessageRouter) components.router).transport.connectionEvents;
        StageHandler connectionHandler = new StageHandler(locationHolder, 1);
        connectionEvents.getClass();
        DisposableSource connectionDisposable = FlowUtils.completable(new TransformOperator(connectionEvents, connectionHandler)).subscribe();
        EventSubject updates = (EventSubject) components.updates;
        StageHandler updateHandler = new StageHandler(locationHolder, 2);
        updates.getClass();
        DisposableSource updatesDisposable = FlowUtils.completable(new TransformOperator(updates, updateHandler)).subscribe();
        EventSubject status = syncStatus.getStatus();
        StageHandler statusHandler = new StageHandler(locationHolder, 3);
        status.getClass();
        // The fourth subscription is created inline, and all four handles are added to the
        // container in one call.
        this.disposables.addAll(eventsDisposable, connectionDisposable, updatesDisposable, FlowUtils.completable(new TransformOperator(status, statusHandler)).subscribe());
    }

    /**
     * Can run more than once, for example through TaggedTask tag 0; each call sends a fresh
     * request and adds its own handle to disposables.
     */
    public final void refreshConfig() {
        MessageRouter router = (MessageRouter) this.components.router;
        LocalizedEntry entry = new LocalizedEntry();
        Single response = router.transport.request(entry);
        EventAdapter adapter = new EventAdapter(24);
        // Null check on the reply before it is wrapped together with the EventAdapter; subscribe()
        // starts the work at once and the handle is kept so it can be disposed with the rest.
        response.getClass();
        DisposableSource disposable = FlowUtils.completable(new SupplierWrapper(3, response, adapter)).subscribe();
        this.disposables.add(disposable);
    }
}
