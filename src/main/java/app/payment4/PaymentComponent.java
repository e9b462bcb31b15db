package app.payment4;

import app.subjects.EventSubject;
import crash.handler.PaymentMethodParser;
import updates.UpdateSource;

/**
 * The payment part of the app's graph: coupon events from the router go out on the primary stream,
 * payment messages the router hands over go out on the secondary one.
 */
public final class PaymentComponent implements UpdateSource {
    public PaymentMethodParser parser;
    public EventSubject primarySubject;
    public EventSubject secondarySubject;

    /** The stream coupon updates are published on. */
    @Override
    public EventSubject getSubject() {
        return primarySubject;
    }
}
