package history;

import java.util.Date;
import java.util.List;

import app.api2.OrderStatus;
import app.messages.Money;

/** One order of the order history, as its row shows it. */
public interface OrderItem {
    OrderStatus getStatus();

    /** True while the order is still running. */
    boolean isActive();

    Money getInitialPrice();

    Money getFinalPrice();

    Date getCreatedAt();

    Object getPickup();

    /** Null for an order without a destination. */
    Object getDestination();

    /** Empty or null when the order has no receipt. */
    String getReceiptId();

    /** The detail lines shown under the row. */
    List<?> getDetails();
}
