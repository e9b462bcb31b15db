package app.checkout3;

import app.availability.ServiceAvailability;
import app.messages.Location2;
import app.messages.Waypoint;
import app.ride.ui.WaypointEvent;
import app.ride.ui.WorkState;

/**
 * Steps of the waypoint map screen's streams (kind: which one). As consumers: 0 shows whether
 * confirm is on, 3 follows the device location on the map, 4 turns confirm off while a new point is
 * checked, 5 takes a point whose address was found, 7 shows whether the point is still being
 * resolved, 9 shows the availability of the point. As functions: 5 checks a point and looks up its
 * address, 6 tells whether a point is still being resolved, 8 gives the availability check of a
 * point.
 */
public final class WaypointCallbacks implements Vh.f_2, Vh.i_2 {
    public final WaypointPresenter2 presenter;
    public final int kind;
    /** Kind 9: the availability check in progress, ended when a newer point arrives. */
    private Th.c_2 pending;

    public WaypointCallbacks(WaypointPresenter2 presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                presenter.sendCommand(WaypointEvent.ENABLE_CONFIRM, Boolean.TRUE.equals(value));
                return;
            }
            case 3: {
                Location2 location = (Location2) value;
                presenter.mapController.setUserLocation(location);
                // The map centres on the user only when there is no stored waypoint to show.
                if (presenter.initialWaypoint == null) {
                    presenter.mapController.centerOnUser();
                }
                return;
            }
            case 4: {
                presenter.confirmEnabled.onNext(Boolean.FALSE);
                return;
            }
            case 5: {
                Waypoint waypoint = (Waypoint) value;
                // Stored before being shown, so later location updates stop recentring the map.
                presenter.initialWaypoint = waypoint;
                presenter.sendCommand(WaypointEvent.SHOW_WAYPOINT, waypoint);
                presenter.confirmEnabled.onNext(Boolean.TRUE);
                return;
            }
            case 7: {
                boolean working = Boolean.TRUE.equals(value);
                presenter.sendCommand(WaypointEvent.SET_POINT_STATE, working ? WorkState.WORKING : WorkState.IDLE);
                return;
            }
            case 9: {
                Th.c_2 previous = pending;
                if (previous != null) {
                    previous.c();
                }
                pending = ((Sh.t_2) value).subscribe((Vh.f_2) availability ->
                        presenter.sendCommand(WaypointEvent.SHOW_SERVICE_AVAILABILITY, availability));
                return;
            }
            default:
                throw new IllegalStateException("No consumer for kind " + kind);
        }
    }

    @Override
    public Object apply(Object value) {
        Waypoint waypoint = (Waypoint) value;
        switch (kind) {
            case 5: {
                // The address is looked up only where the point is covered; a found address is taken
                // into the point (this step's consumer side).
                Sh.g_2 lookup = new Zh.e_2(presenter.checkAvailability(waypoint), new AvailabilityMapper(presenter, waypoint, 2), 1);
                return lookup.g(this);
            }
            case 6: {
                // A point without an address is still being resolved.
                return waypoint == null || waypoint.address == null;
            }
            case 8: {
                if (!presenter.isPickup) {
                    return Sh.t_2.e(ServiceAvailability.AVAILABLE);
                }
                Sh.t_2 region = presenter.availabilityChecker.checkLocation(waypoint != null ? waypoint.location : null);
                return region.map(new AvailabilityMapper(presenter, waypoint, 0));
            }
            default:
                throw new IllegalStateException("No function for kind " + kind);
        }
    }
}
