package app.quote;

import app.messages.Money;

/**
 * One quoted item of a tariff: its price (null where none could be worked out), its details,
 * whether it is available, and its options.
 */
public final class Item {
    public final Money price;
    public final Object details;
    public final boolean available;
    public final Object options;

    public Item(Money price, Object details, boolean available, Object options) {
        this.price = price;
        this.details = details;
        this.available = available;
        this.options = options;
    }
}
