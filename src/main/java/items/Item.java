package items;

import app.messages.Money;

/** An item offered for choice: its value and its price (null when it has none). */
public final class Item {
    public final Object value;
    public final Money price;

    public Item(Object value, Money price) {
        this.value = value;
        this.price = price;
    }

    @Override
    public String toString() {
        return "Item(" + value + ", price=" + price + ")";
    }
}
