package app.background;

import app.delivery.DeliveryAndPayment;

/** Keeps the delivery and payment methods loaded last, so the payment service can serve them again; null until then. */
public final class BackgroundHolder {
    public volatile DeliveryAndPayment cache;
}
