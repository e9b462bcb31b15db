/*
 * Attaches an Address to a captured waypoint by changing that waypoint in place. For variant 0,
 * apply does so and returns the same waypoint object, while other variants return it untouched.
 * accept writes the address whatever the variant.
 */
package app.checkout3;

import app.messages.Address;
import app.messages.Waypoint;

public final class PlaceAssigner implements Vh.i_2, Vh.f_2 {
    public final int variant;
    public final Waypoint place;

    public PlaceAssigner(Waypoint waypoint, int i) {
        this.variant = i;
        this.place = waypoint;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                Waypoint point = this.place;
                point.address = (Address) obj;
                return point;
            default:
                return this.place;
        }
    }

    @Override
    public void accept(Object obj) {
        Address address = (Address) obj;
        this.place.address = address;
    }
}
