package combine;

import app.api2.PrimaryCustomerOrderDetails;
import app.messages.DistanceUnit;

/** An order's details paired with the distance unit they are to be shown in. */
public final class OrderBinding {
    public final PrimaryCustomerOrderDetails details;
    public final DistanceUnit distanceUnit;

    public OrderBinding(PrimaryCustomerOrderDetails details, DistanceUnit distanceUnit) {
        this.details = details;
        this.distanceUnit = distanceUnit;
    }
}
