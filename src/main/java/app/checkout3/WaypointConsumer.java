/*
 * Callbacks bound to one WaypointPresenter2 that carry waypoint, location and availability results
 * back into it, with kind picking the branch. apply builds the reactive steps that check service
 * availability for a waypoint. accept turns emitted values into view actions on the presenter, or
 * updates its map controller and confirm state.
 */
package app.checkout3;

import payment.checkout.CheckoutFlow;
import app.checkout.flow.Controller;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.location.LocationRequestConfig;
import app.map.overlay.MapOverlay;
import app.map.MapController;
import app.messages.Location2;
import app.messages.Waypoint;
import app.payment4.ComboWorker;
import app.ride.ui.WaypointEvent;
import app.ride.ui.WorkState;
import app.route.model.MapModel;
import app.rx.MaybeValue;
import app.rx.Single2;
import app.util4.GeoUtils;
import app.availability.ServiceAvailability;
import disposables.SubscriptionHandle;
import app.flow.FlowUtils;
import maybeops.MaybeHandlerOp;
import mixedops.SingleFlatMapping;
import singleops.SingleMapping;

public final class WaypointConsumer implements ValueConsumer, ValueMapper {
    public final WaypointPresenter2 presenter;
    public final int kind;

    public WaypointConsumer(WaypointPresenter2 presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object t) {
        Waypoint waypoint = (Waypoint) t;
        switch (kind) {
            case 5 -> {
                // Kind 5: availability is checked and flat-mapped through WaypointMapper(2).
                // Subscribing first enables confirm (kind 2), MaybeHandlerOp attaches
                // ClearWaypointTask(0), a success stores and shows the waypoint (kind 4), and
                // ClearWaypointTask(1) runs however the Maybe ends.
                Single2 availabilityCheck = Single2.from(presenter.checkAvailability(waypoint));
                WaypointMapper mapper = new WaypointMapper(presenter, waypoint, 2);
                MaybeValue q = MaybeValue.of(FlowUtils.wrapMaybe(new SingleFlatMapping(availabilityCheck, mapper, 1))).doOnSubscribe(new WaypointConsumer(presenter, 2));
                ClearWaypointTask clearTask = new ClearWaypointTask(presenter, 0);
                return FlowUtils.wrapMaybe(new MaybeHandlerOp(q, clearTask, 2)).doOnSuccess(new WaypointConsumer(presenter, 4)).doFinally(new ClearWaypointTask(presenter, 1));
            }
            case 6 -> {
                return presenter.checkAvailability(waypoint);
            }
            default -> {
                Single2 result;

                // Only pickup waypoints are checked; any other waypoint is reported AVAILABLE at
                // once. For a pickup, a null waypoint sends a null location to fetchWithTimeout,
                // and the reply is mapped by WaypointMapper(0).
                if (!presenter.isPickup) {
                    result = Single2.just(ServiceAvailability.AVAILABLE);
                } else {
                    ComboWorker worker = presenter.availabilityChecker;
                    int i = GeoUtils.MODE;
                    Single2 m = worker.fetchWithTimeout(waypoint != null ? waypoint.location : null);
                    WaypointMapper mapper = new WaypointMapper(presenter, waypoint, 0);
                    result = FlowUtils.wrapSingle(new SingleMapping(m, mapper, 1));
                }
                return result;
            }
        }
    }

    @Override
    public void accept(Object t) {
        switch (kind) {
            case 0: {
                Boolean isWorking = (Boolean) t;
                Controller controller = this.presenter;
                // true maps to WORKING and false to IDLE; a null value throws NullPointerException
                // on unboxing.
                WorkState workState = isWorking ? WorkState.WORKING : WorkState.IDLE;
                controller.emitActionWithValue(WaypointEvent.SET_POINT_STATE, workState);
                return;
            }
            case 1: {
                LocationRequestConfig config = (LocationRequestConfig) t;
                WaypointPresenter2 presenter3 = this.presenter;
                presenter3.emitActionWithValue(WaypointEvent.REQUEST_LOCATION_SERVICES, config);
                return;
            }
            case 2: {
                SubscriptionHandle handle = (SubscriptionHandle) t;
                presenter.confirmEnabled.onNext(Boolean.TRUE);
                return;
            }
            case 3: {
                Location2 location = (Location2) t;
                WaypointPresenter2 controller2 = this.presenter;
                MapController manager = controller2.mapController;
                // The user location is stored before the marker is updated; a null location hides
                // the marker, and the overlay is told only when visibility actually changes and a
                // binding exists.
                manager.userLocation = location;
                MapModel markerModel = manager.mapModel;
                markerModel.setLocation(location);
                boolean z = location != null;
                if (markerModel.visible != z) {
                    markerModel.visible = z;
                    CheckoutFlow flow = markerModel.mapBinding;
                    if (flow != null) {
                        ((MapOverlay) flow.paymentMethods).setVisible(z);
                    }
                }
                manager.refresh(true);

                // After the refresh, the camera is centred on the user only when no initial
                // waypoint exists, so the view is not pulled away from a waypoint the screen
                // already has.
                if (controller2.initialWaypoint == null) {
                    manager.centerOnUser();
                }
                return;
            }
            case 4: {
                Waypoint waypoint = (Waypoint) t;
                // Stored before the action is emitted, so the presenter's initial waypoint already
                // matches what the view is told to show.
                this.presenter.initialWaypoint = waypoint;
                WaypointPresenter2 presenter3 = this.presenter;
                presenter3.emitActionWithValue(WaypointEvent.SHOW_WAYPOINT, waypoint);
                return;
            }
            case 7: {
                Boolean isReady = (Boolean) t;
                presenter.emitActionWithValue(WaypointEvent.ENABLE_CONFIRM, isReady);
                return;
            }
            default: {
                ServiceAvailability availability = (ServiceAvailability) t;
                // The default forwards the availability result to the view unchanged.
                presenter.emitActionWithValue(WaypointEvent.SHOW_SERVICE_AVAILABILITY, availability);
                return;
            }
        }
    }
}
