package sync;

import holder.ValueHolder;

/** Keeps what the server answered to a prepared order (order id, header, customer id) in its holder. */
public final class OrderSyncer {
    public final ValueHolder holderContext;

    public OrderSyncer(ValueHolder holderContext) {
        this.holderContext = holderContext;
    }
}
