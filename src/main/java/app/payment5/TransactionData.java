/*
 * Snapshot of a payment order: reference is its id, type its status, currency its money, items its
 * error list and status its applied transactional fee. The copy constructor shares the same
 * objects, including the items list, rather than copying them.
 */
package app.payment5;

import java.util.ArrayList;

import app.api2.ApiMoney;
import app.api2.ApiPaymentOrder;
import app.api2.PaymentStatus;
import app.messages.EntityId;

public class TransactionData {

    public final EntityId reference;
    public final PaymentStatus type;
    public final ApiMoney currency;
    public final ArrayList items;
    public final ApiMoney status;

    public TransactionData(TransactionData other) {
        reference = other.reference;
        type = other.type;
        currency = other.currency;
        items = other.items;
        status = other.status;
    }

    public TransactionData(ApiPaymentOrder order) {
        reference = order.paymentOrderId;
        type = order.paymentOrderStatus;
        currency = order.money;
        items = order.errors;
        status = order.appliedTransactionalFee;
    }
}
