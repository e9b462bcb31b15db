package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import avas.ride.taxi.maldives.passenger.R;
import shapes.ShapeDrawables;
import waypoints.WaypointType;

/**
 * The icons beside the addresses of a trip: the waypoint shapes of the map (a round pickup, a
 * square destination) in the waypoint's colour.
 */
public final class AddressIcons {

    /** Which address an icon marks. */
    public enum Kind {
        PICKUP,
        DESTINATION
    }

    private AddressIcons() {
    }

    public static Drawable create(Kind kind, Context context) {
        WaypointType type = kind == Kind.PICKUP ? WaypointType.PICKUP : WaypointType.DROPOFF;
        LayerDrawable icon = ShapeDrawables.create(type, context, R.dimen.app_map_station_shape_radius);
        // The second layer is the fill, which the shape leaves for the caller to colour.
        icon.getDrawable(1).setTint(type.primaryColor(context));
        return icon;
    }
}
