package analytics;

import app.api2.OrderDetails;
import app.messages.Address;
import app.messages.Money;
import app.places.PlaceResult;
import events.FormParams;

import java.util.function.Consumer;

/**
 * Parameters of the booking-confirmed event: whether the ride is scheduled, the pickup address,
 * the tariff and passenger count of the order, and the quoted price with its currency (left out
 * when there is no quote).
 */
public final class BookingConfirmedParams implements Consumer {
    public final OrderDetails details;
    public final boolean scheduled;
    public final Address pickupAddress;
    public final Money price;
    public final PlaceResult placeResult;

    public BookingConfirmedParams(OrderDetails details, boolean scheduled, Address pickupAddress, Money price, PlaceResult placeResult) {
        this.details = details;
        this.scheduled = scheduled;
        this.pickupAddress = pickupAddress;
        this.price = price;
        this.placeResult = placeResult;
    }

    @Override
    public final void accept(Object obj) {
        FormParams form = (FormParams) obj;
        form.putString("scheduled", String.valueOf(this.scheduled));
        if (this.pickupAddress != null) {
            form.putObject(this.pickupAddress.name, "pickup_address");
        }
        form.putObject(this.details.tariffType, "tariff_type");
        form.putDouble("passengers", this.details.passengersNumber);
        if (this.price != null && this.price.amount != null) {
            form.putDouble("price", this.price.amount.doubleValue());
            form.putObject(this.price.currency, "currency");
        }
    }
}
