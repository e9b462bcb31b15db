// Written from its callers (CustomerFieldSelector kind 0, read through ComponentAdapter's profile rating).
package app.state;

import app.api2.OrderInfo;

/** The user's state as the side menu reads it: it holds the order info the rating is read from. */
public class OrderState {
    public OrderInfo orderInfo;

    public OrderState() {
    }

    public OrderState(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }
}
