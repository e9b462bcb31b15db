/*
 * Fills analytics form parameters for two trip events, and the constructor used decides which.
 * Kind 0 builds cancel parameters from a passenger order and its order request. Kind 1 builds
 * order parameters from order details, an address and a place result. Both kinds set the event's
 * value and currency from a money amount. The shared Object fields hold different types for each
 * kind and are cast back in accept, so an instance only works with the branch its constructor
 * chose.
 */
package app.analytics;

import app.checkout.flow.OrderRequest;

import java.util.function.Consumer;

import app.messages.Address;
import app.messages.Money;

import app.util4.MoneyUtil;
import app.util4.StringUtils;

import app.api2.OrderDetails;
import app.api2.OrderStatus;
import app.api2.Tariff;
import app.api2.CancellationReason;

import app.passenger.PassengerOrder;

import locale.MoneyFormatter;

import app.places.PlaceResult;

import events.FormParams;

public final class TripEventParamsSetter implements Consumer {
    public final int kind;
    /**
     * In both kinds this is written under "schedule type", as "pre-order" when true and "regular"
     * when false.
     */
    public final boolean preOrder;
    /**
     * Holds a PassengerOrder for kind 0 and an OrderDetails for kind 1.
     */
    public final Object order;
    /**
     * Holds an OrderRequest for kind 0 and an Address for kind 1.
     */
    public final Object detail;
    public final Money cost;
    /**
     * Holds a nullable Double event value for kind 0 and a PlaceResult for kind 1.
     */
    public final Object extra;

    /**
     * Fixes kind 0.
     */
    public TripEventParamsSetter(boolean preOrder, PassengerOrder passengerOrder, OrderRequest orderRequest, Double eventValue, Money money) {
        this.kind = 0;
        this.preOrder = preOrder;
        this.order = passengerOrder;
        this.detail = orderRequest;
        this.extra = eventValue;
        this.cost = money;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PassengerOrder passengerOrder = (PassengerOrder) this.order;
                OrderRequest orderRequest = (OrderRequest) this.detail;
                Double eventValue = (Double) this.extra;
                FormParams formParams = (FormParams) obj;
                formParams.putString("schedule type", this.preOrder ? "pre-order" : "regular");
                formParams.putObject(passengerOrder.getTariff(), "service type");
                Tariff rideTariff = passengerOrder.getRideData().tariff;
                // When the tariff is missing, null is passed to join instead of the tariff's
                // payment method types.
                formParams.putString("payment type", StringUtils.join(rideTariff != null ? rideTariff.paymentMethodTypes : null));
                OrderStatus orderStatus = (OrderStatus) orderRequest.status;
                formParams.putObject(orderStatus, "cancel status");
                formParams.putObject((CancellationReason) orderRequest.reason, "reason");
                // The source depends on the enum's declaration position, so reordering the
                // OrderStatus constants changes the reported source.
                int ordinal = orderStatus.ordinal();
                // Ordinal 0 gives "dispatch", 1 or 2 gives "driver", 4 or 5 gives "passenger", and
                // any other ordinal, such as 3, gives the status's toString(). For example,
                // ordinal 2 fails the first test, matches 2, and yields "driver".
                formParams.putString("source",
                        ordinal != 0
                        ? ordinal != 1 && ordinal != 2 ? ordinal != 4 && ordinal != 5 ? orderStatus.toString() : "passenger"
                        : "driver" : "dispatch");
                // The ride status is recorded only when it differs from the cancel status;
                // otherwise null is stored.
                formParams.putObject(passengerOrder.getRideStatus() != orderStatus ? passengerOrder.getRideStatus() : null, "status");
                // A missing event value becomes 0.0.
                formParams.value = eventValue == null ? 0.0 : eventValue.doubleValue();
                formParams.currency = MoneyUtil.currencyCode(this.cost);
                return;
            default:
                OrderDetails orderDetails = (OrderDetails) this.order;
                Address address = (Address) this.detail;
                PlaceResult placeResult = (PlaceResult) this.extra;
                FormParams formParams2 = (FormParams) obj;
                // Writes "yes" only when the order has more than one point, for example a pickup
                // plus one dropoff.
                formParams2.putString("dropoff address", orderDetails.pointCount() > 1 ? "yes" : "no");
                formParams2.putString("schedule type", this.preOrder ? "pre-order" : "regular");
                formParams2.putObject(orderDetails.serviceSpace, "service type");
                formParams2.putString("payment types", StringUtils.join(orderDetails.paymentMethodTypes));
                // "yes" needs both a non-null address and a non-blank entrance.
                formParams2.putString("entrance", (address == null || StringUtils.isBlank(address.entrance)) ? "no" : "yes");
                formParams2.putString("promo", orderDetails.couponId != null ? "yes" : "no");
                MoneyFormatter moneyFormatter = MoneyFormatter.DEFAULT;
                Money money = this.cost;
                // The cost is written twice, once as formatted text and once as a decimal amount.
                formParams2.putString("estimated cost", moneyFormatter.formatAbsolute(money));
                formParams2.putDouble("estimated cost amount", MoneyUtil.toDecimal(money));
                // Out-of-area regions report a third-party fleet.
                formParams2.putString("search mode", placeResult.region.outOfArea ? "3rd party fleet" : "client fleet");
                // Unlike kind 0, the event value here is the estimated cost itself.
                formParams2.value = MoneyUtil.toDecimal(money);
                formParams2.currency = MoneyUtil.currencyCode(money);
                return;
        }
    }

    /**
     * Fixes kind 1.
     */
    public TripEventParamsSetter(OrderDetails orderDetails, boolean preOrder, Address address, Money money, PlaceResult placeResult) {
        this.kind = 1;
        this.order = orderDetails;
        this.preOrder = preOrder;
        this.detail = address;
        this.cost = money;
        this.extra = placeResult;
    }
}
