// Written from its callers (TaggedCallback kind 22): the step between reloading an order and approving its cost.
package app.orders.steps;

import app.api2.ApiFee;
import app.api2.OrderInfo;
import app.functional.ValueMapper;

/**
 * Maps the reloaded order to what its cost approval takes: the order info the approval is for,
 * with owner (the order loader and the services it sends through) and fee kept for the approval.
 */
public final class CostApprovalStep implements ValueMapper<Object, Object> {
    public final com.google.firebase.messaging.p_2 owner;
    public final OrderInfo orderInfo;
    public final ApiFee fee;

    public CostApprovalStep(com.google.firebase.messaging.p_2 owner, OrderInfo orderInfo, ApiFee fee) {
        this.owner = owner;
        this.orderInfo = orderInfo;
        this.fee = fee;
    }

    @Override
    public Object apply(Object order) {
        return orderInfo;
    }
}
