package app.orders;

import app.messages.EntityId;
import app.rx.Single2;

/** Loads an order by its id; refresh asks the server even when the order is already known. */
public interface OrderLoader {
    Single2 load(EntityId orderId, boolean refresh);
}
