package app.delivery;

import app.entity.ValueEntity;

/**
 * Delivery screen model, taking all behaviour from the base; its value is what the promo gives
 * (an app.api2.PriceInfo), as the promo screen reads it.
 */
public final class DeliveryViewModel extends ValueEntity {
    /** The client's referral (an app.api2.ClientReferral) as the server last sent it; null until then. */
    public Object clientReferral;

    /** The referral message (269) the session's object container updates it with is its client referral. */
    @Override
    public void updateMessage(app.wire.Message2 message) {
        super.updateMessage(message);
        clientReferral = message;
    }
}
