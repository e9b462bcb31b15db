// Written from its caller (app.checkout3.OrderCancelPresenter.submitCancel): sends an order's cancel request over the session.
package app.orders;

import app.api2.OrderStatus;
import app.api2.UpdateOrderStatusRequest;
import app.cancel.CancelRequest;
import app.messages.Address;
import app.messages.EntityId;
import app.messages.GeoPoint;
import app.messages.Location2;
import app.passenger.TradeSessionController;
import app.rx.ClientContext;
import app.storage.Storage;

import java.util.concurrent.Callable;

/**
 * Cancels one order: sends its status change (the chosen cancel status, reason, comment and fee
 * confirmation, with the driver's last known place when there is one) on the client context, and
 * answers the server's answer to it (UpdateOrderStatusResponse).
 */
public final class CancelOrderCallable implements Callable<Object> {
    public final TradeSessionController controller;
    public final EntityId orderId;
    /** The order's status when the cancel was asked. */
    public final OrderStatus currentStatus;
    public final CancelRequest request;
    /** The driver's last known location; null when unknown. */
    public final Location2 location;
    public final Storage storage;
    public final ClientContext clientContext;

    public CancelOrderCallable(TradeSessionController controller, EntityId orderId, OrderStatus currentStatus,
            CancelRequest request, Location2 location, Storage storage, ClientContext clientContext) {
        this.controller = controller;
        this.orderId = orderId;
        this.currentStatus = currentStatus;
        this.request = request;
        this.location = location;
        this.storage = storage;
        this.clientContext = clientContext;
    }

    @Override
    public Object call() {
        UpdateOrderStatusRequest message = new UpdateOrderStatusRequest();
        message.orderId = orderId;
        message.orderStatus = request.status;
        message.reason = request.reason;
        message.comment = request.comment;
        message.cancellationFeeConfirmed = request.confirmed;
        if (location != null && location.latitude != null && location.longitude != null) {
            Address address = new Address();
            address.location = new GeoPoint(location.latitude, location.longitude);
            message.driverAddress = address;
        }
        return controller.send(message).subscribeOn(clientContext);
    }
}
