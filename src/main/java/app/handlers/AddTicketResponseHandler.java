package app.handlers;

import java.util.function.Consumer;

import app.api2.ApiDisposeObject;
import app.locale.PaymentComponent;

/**
 * Hears that the server disposed of a payment account: the account's id goes out on the payment
 * component's onReset, so the repositories drop what they hold for it. kind tells the handlers of
 * the router apart (27 is the payment component's).
 */
public final class AddTicketResponseHandler implements Consumer {
    public final PaymentComponent component;
    public final int kind;

    public AddTicketResponseHandler(PaymentComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ApiDisposeObject disposed = (ApiDisposeObject) value;
        component.onReset.onNext(disposed.objectId);
    }
}
