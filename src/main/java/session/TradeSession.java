package session;

import app.messages.EntityId;

/** The ride being ordered, as the route request reads it. */
public interface TradeSession {
    /** The company the ride's destination belongs to; null when there is none. */
    EntityId destinationId();

    /** How the ride is paid; null before a payment is chosen. */
    PaymentDetails paymentDetails();

    RideData rideData();

    /** The ride's distance; null before it is known. */
    Double distance();

    /** How a ride is paid: the vendor of its payment. */
    interface PaymentDetails {
        Object getVendor();
    }

    /** The ride's route. */
    interface RideData {
        EntityId getRouteId();
    }
}
