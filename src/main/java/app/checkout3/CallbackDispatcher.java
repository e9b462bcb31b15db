/*
 * Routes waypoint-screen callbacks to a WaypointPresenter. accept picks one of four presenter
 * actions by variant. apply yields a waypoint whose address is either already set or looked up
 * through the presenter's places repository.
 */
package app.checkout3;

import app.location.LocationRequestConfig;
import app.messages.Waypoint;
import app.ride.ui.WaypointEvent;
import app.ride.ui.WorkState;
import app.tasks.ActionRunner;
import app.util4.GeoUtils;

public final class CallbackDispatcher implements Vh.f_2, Vh.i_2, app.functional.ValueConsumer {
    public final int variant;
    public final WaypointPresenter presenter;

    public CallbackDispatcher(WaypointPresenter waypointPresenter, int i) {
        this.variant = i;
        this.presenter = waypointPresenter;
    }

    @Override
    public void accept(Object obj) {
        switch (this.variant) {
            case 0:
                LocationRequestConfig config = (LocationRequestConfig) obj;
                this.presenter.sendEvent(WaypointEvent.REQUEST_LOCATION_SERVICES, config);
                return;
            case 1:
                this.presenter.stateSubject2.onNext(Boolean.TRUE);
                return;
            case 2:
                this.presenter.setWaypoint((Waypoint) obj);
                return;
            default:
                WaypointPresenter waypointPresenter = this.presenter;
                // The default branch covers every variant above 2: true becomes WORKING and false
                // becomes IDLE, and a null input fails unboxing with a NullPointerException.
                WorkState workState = ((Boolean) obj).booleanValue() ? WorkState.WORKING : WorkState.IDLE;
                waypointPresenter.sendEvent(WaypointEvent.SET_POINT_STATE, workState);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        Waypoint point = (Waypoint) obj;
        // A waypoint that already carries an address skips the lookup entirely.
        if (point.address != null) {
            return Sh.g_2.j(point);
        }
        WaypointPresenter waypointPresenter = this.presenter;
        // The lookup chain gets this class's variant 1, which pushes TRUE to stateSubject2, and
        // MultiFunctionAdapter variant 0, which logs the saved-place event.
        Sh.g_2 places = waypointPresenter.placesRepository.resolve(GeoUtils.toRequest(point)).f(new CallbackDispatcher(waypointPresenter, 1)).f(new MultiFunctionAdapter(0));
        Sh.g_2 resolved = Z2.g_2.u(new di.k(places, new ActionRunner(waypointPresenter, 11), 2));
        return Z2.g_2.u(new di.v_2(resolved, new PlaceAssigner(point, 0), 1));
    }
}
