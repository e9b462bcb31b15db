/*
 * Handles creating an order and cancelling it while it is being created. A confirm response is
 * turned into an entry holding either the order id or an error StateResult, and that result
 * decides whether STATE_CREATE_ORDER_OK or FAILURE is emitted. A cancel submits a
 * CANCELLED_DECIDED_NOT_TO_GO status when an order id exists, or builds a successful response
 * locally when none does. The response then decides between CANCELED and NOT_CANCELED. The
 * presenter's secondOrderPending flag is set when creation succeeds and cleared when a cancel
 * succeeds.
 */
package order.create;

import Sh.l;
import Sh.t_2;

import Vh.i_2;

import app.api2.CancellationReason;
import app.api2.ConfirmOrderCustomerResponse;
import app.api2.OrderStatus;
import app.api2.UpdateOrderStatusResponse;
import app.checkout.flow.OrderRequest;
import app.messages.EntityId;
import app.order.CreateOrderStream;
import app.order.ProxyRetentionTask;
import app.order.StateResult;
import app.passenger.TradeSessionController;
import app.sendqueue.SendException;
import app.util4.SimpleEntry;
import app.weather.ActionRunnable;

/**
 * Callbacks of the order creation stream; {@code kind} selects which one runs.
 */
public final class CreateOrderCallback implements Vh.b_2, Vh.f_2, i_2 {
    public final int kind;
    public final CreateOrderStream presenter;

    public CreateOrderCallback(CreateOrderStream presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object first, Object second) {
        SimpleEntry value = (SimpleEntry) first;
        Throwable error = (Throwable) second;
        // Whatever entry or error arrives, the presenter's orderStream reference is cleared.
        presenter.orderStream = null;
    }

    @Override
    public Object apply(Object event) {
        switch (kind) {
            case 2:
                {
                    // Error code 1 is reported as a cancel and any other code as a failure; the
                    // chosen state goes to ActionRunnable kind 8 on an empty entry.
                    String state = SendException.codeOf((Throwable) event) == 1 ?
                            "STATE_CREATE_ORDER_CANCELED" : "STATE_CREATE_ORDER_FAILURE";
                    return l.u(new SimpleEntry(null, null))
                            .l(new ActionRunnable(8, presenter, state));
                }
            case 3:
                {
                    SimpleEntry entry = (SimpleEntry) event;
                    Object orderId = entry.key;
                    t_2 result;
                    // With an id the cancel is sent for that order; without one no order was
                    // created, so a response with success TRUE is built here and the cancel counts
                    // as done.
                    if (orderId != null) {
                        TradeSessionController scheduler = presenter.scheduler;
                        result = scheduler.submitOrder(
                                (EntityId) orderId,
                                new OrderRequest(
                                        OrderStatus.CANCELLED_DECIDED_NOT_TO_GO,
                                        CancellationReason.CANCELLED_WHILE_CREATING
                                ),
                                null
                        );
                    } else {
                        UpdateOrderStatusResponse response = new UpdateOrderStatusResponse();
                        response.success = Boolean.TRUE;
                        result = t_2.e(response);
                    }
                    return result;
                }
            case 5:
                {
                    Throwable cancelError = (Throwable) event;
                    // QUEUE_IS_RESET is excluded from logging; every other cancel error is logged
                    // before reporting the order as not canceled.
                    if (SendException.codeOf(cancelError) != SendException.QUEUE_IS_RESET) {
                        presenter.logger.error("Error on cancelling order", cancelError);
                    }
                    // Logged or not, every cancel error ends in STATE_CREATE_ORDER_NOT_CANCELED
                    // through CreateOrderStateRunnable kind 2.
                    return l.u(new SimpleEntry(null, null)).l(new CreateOrderStateRunnable(presenter, 2));
                }
            default:
                {
                    ConfirmOrderCustomerResponse response = (ConfirmOrderCustomerResponse) event;
                    // An order counts as created only when success is true and an id came back;
                    // for example, success true with a null orderId gives an entry with a null key
                    // and a StateResult built from response.error.
                    boolean orderCreated = response.success && response.orderId != null;
                    Sh.g_2 paymentData = Sh.g_2.m(response.paymentResponseData);
                    // ProxyRetentionTask receives the created flag, and the entry is returned only
                    // through the step built from the payment data and that task.
                    ProxyRetentionTask retentionTask = new ProxyRetentionTask(orderCreated, presenter);
                    Sh.a_2 completable = Z2.g_2.t(new bi.a_2(5, paymentData, retentionTask));
                    SimpleEntry entry = orderCreated ?
                            new SimpleEntry(response.orderId, StateResult.EMPTY) :
                            new SimpleEntry(null, new StateResult(response.error));
                    return completable.o(entry);
                }
        }
    }

    @Override
    public void accept(Object event) {
        switch (kind) {
            case 1:
                {
                    int state = ((StateResult) ((SimpleEntry) event).value).state;
                    // Only state 1 means success; any other value, such as 0, emits
                    // STATE_CREATE_ORDER_FAILURE and leaves secondOrderPending as it was.
                    if (state == 1) {
                        presenter.secondOrderPending = true;
                    }
                    presenter.emitState(state == 1 ? "STATE_CREATE_ORDER_OK" : "STATE_CREATE_ORDER_FAILURE");
                    return;
                }
            default:
                {
                    UpdateOrderStatusResponse response2 = (UpdateOrderStatusResponse) event;
                    String state;
                    // A successful cancel clears secondOrderPending; a failed one keeps it and
                    // reports NOT_CANCELED.
                    if (response2.success) {
                        presenter.secondOrderPending = false;
                        state = "STATE_CREATE_ORDER_CANCELED";
                    } else {
                        state = "STATE_CREATE_ORDER_NOT_CANCELED";
                    }
                    presenter.emitState(state);
                    return;
                }
        }
    }
}
