/*
 * Turns the results of a waypoint's region or address streams into values for WaypointPresenter2,
 * with one mapping per instance chosen by kind. Each kind converts the waypoint with
 * GeoUtils.markerToLatLng and reads the owner presenter's settings at call time: isFeatureEnabled
 * for coverage, and router and scheduler for the address lookup.
 * WaypointPresenter2.checkAvailability builds kind 1.
 */
package app.checkout3;


import app.availability.ServiceAvailability;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.api2.RegionInfoResponse;
import app.area.ServiceArea;
import availability.AvailabilityState;
import app.geo.AddressResolver;
import app.messages.GeoPoint;
import app.messages.Waypoint;
import app.util4.GeoUtils;

/**
 * Function used in the waypoint streams; kind 0 maps a region response to an ServiceAvailability, kind 1
 * to a coverage flag, any other kind turns a Boolean into an address lookup.
 */
public final class AvailabilityMapper
implements Vh.i_2 {
    // Selects which mapping this instance performs.
    public final int kind;
    public final WaypointPresenter2 owner;
    public final Waypoint waypoint;

    public AvailabilityMapper(WaypointPresenter2 owner, Waypoint waypoint, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.waypoint = waypoint;
    }

    @Override
    public final Object apply(Object object) {
        // Only kinds 0 and 1 read the input as a RegionInfoResponse. Any other kind unboxes it as
        // a Boolean, so a null input throws there.
        switch (this.kind) {
            case 0: {
                RegionInfoResponse regionInfoResponse = (RegionInfoResponse) object;
                GeoPoint geoPoint = GeoUtils.markerToLatLng(this.waypoint);
                boolean featureEnabled = this.owner.isFeatureEnabled;
                ServiceAvailability availability;
                if (regionInfoResponse == null) {
                    availability = ServiceAvailability.UNKNOWN;
                } else {
                    boolean covered = ServiceArea.contains(geoPoint, regionInfoResponse, featureEnabled);
                    boolean outOfArea = regionInfoResponse.outOfArea;
                    // Example: a point inside the area with outOfArea true gives
                    // AVAILABLE_ONLY_THIRD_PARTY, and inside with outOfArea false gives AVAILABLE.
                    // Any point outside gives NOT_AVAILABLE, whatever outOfArea says.
                    availability = covered ? outOfArea ? ServiceAvailability.AVAILABLE_ONLY_THIRD_PARTY : ServiceAvailability.AVAILABLE : ServiceAvailability.NOT_AVAILABLE;
                }
                return availability;
            }
            case 1: {
                RegionInfoResponse regionInfoResponse = (RegionInfoResponse) object;
                return ServiceArea.contains(GeoUtils.markerToLatLng(this.waypoint), regionInfoResponse, this.owner.isFeatureEnabled);
            }
            default: {
                Sh.g_2 result;
                // False skips the address lookup entirely; the router is called only when the
                // input is true.
                if (!(Boolean) object) {
                    result = Z2.g_2.u(di.o_2.a);
                } else {
                    WaypointPresenter2 presenter = this.owner;
                    // The router and scheduler must already be set by the presenter's
                    // bindViewModel before this branch runs.
                    AddressResolver router = presenter.router;
                    Waypoint waypoint = this.waypoint;
                    Sh.g_2 resolved = router.resolve(GeoUtils.markerToLatLng(waypoint));
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    Sh.s_2 scheduler = presenter.scheduler;
                    Objects.requireNonNull(timeUnit, "unit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    // Math.max keeps the 100 ms value at zero or above, so it stays 100. The
                    // lookup result then passes ResultFilter kind 1 and WaypointMapper kind 1, and
                    // the outer WaypointMapper kind 2 wraps the whole chain.
                    Sh.g_2 delayed = Z2.g_2.u(new di.h_2(resolved, Math.max(0L, 100L), scheduler)).f(new ResultFilter(1)).g(new WaypointMapper(waypoint, 1));
                    WaypointMapper mapper = new WaypointMapper(waypoint, 2);
                    result = Z2.g_2.u(new di.v_2(delayed, mapper, 1));
                }
                return result;
            }
        }
    }
}
