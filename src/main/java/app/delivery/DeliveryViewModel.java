package app.delivery;

import app.entity.ValueEntity;

/**
 * Delivery screen model, taking all behaviour from the base; its value is what the promo gives
 * (an app.api2.PriceInfo), as the promo screen reads it.
 */
public final class DeliveryViewModel extends ValueEntity {
    /** The client's referral (an app.api2.ClientReferral) as the server last sent it; null until then. */
    public Object clientReferral;
}
