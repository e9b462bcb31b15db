package app.route.model;

import app.messages.Location2;
import payment.checkout.CheckoutFlow;

/**
 * A marker on the map: its position, whether it shows, and the binding of its overlay while the
 * map is attached (null otherwise).
 */
public final class MapModel {
    public Location2 position;
    public boolean visible;
    public CheckoutFlow mapBinding;

    public void setPoint(Location2 point) {
        this.position = point;
    }

    public void setLocation(Location2 location) {
        setPoint(location);
    }
}
