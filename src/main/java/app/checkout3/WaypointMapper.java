package app.checkout3;

import app.messages.Address;
import app.messages.Waypoint;

/**
 * Steps of the waypoint address and availability streams (kind: which one). With the waypoint
 * alone: kind 1 takes the resolved address into the waypoint, kind 2 maps to that waypoint. With
 * the presenter too: kind 0 maps a region response to an availability, kind 2 turns the
 * availability flag into the address lookup (both as AvailabilityMapper does them).
 */
public final class WaypointMapper implements Vh.i_2, Vh.f_2 {
    public final WaypointPresenter2 presenter;
    public final Waypoint waypoint;
    public final int kind;

    public WaypointMapper(Waypoint waypoint, int kind) {
        this(null, waypoint, kind);
    }

    public WaypointMapper(WaypointPresenter2 presenter, Waypoint waypoint, int kind) {
        this.presenter = presenter;
        this.waypoint = waypoint;
        this.kind = kind;
    }

    /** Kind 1: the resolved address (or a waypoint carrying one) becomes the waypoint's address. */
    @Override
    public void accept(Object value) {
        if (waypoint == null || value == null) {
            return;
        }
        if (value instanceof Address) {
            waypoint.address = (Address) value;
        } else if (value instanceof Waypoint) {
            Waypoint resolved = (Waypoint) value;
            if (resolved.address != null) {
                waypoint.address = resolved.address;
            }
            if (resolved.displayName != null) {
                waypoint.displayName = resolved.displayName;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        if (presenter != null) {
            // The presenter's forms are the availability steps: 0 maps the region response, 2 the flag.
            return new AvailabilityMapper(presenter, waypoint, kind == 0 ? 0 : 2).apply(value);
        }
        if (kind == 1) {
            accept(value);
        }
        return waypoint;
    }
}
