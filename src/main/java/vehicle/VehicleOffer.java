package vehicle;

import app.messages.EntityId;

/** A vehicle offered for a ride: the company that runs it and the payment vendor it takes. */
public interface VehicleOffer {
    EntityId getCompany();

    Object getVendor();
}
