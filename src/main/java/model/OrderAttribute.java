// Written from its caller (app.passenger.TradeSessionController, message 250): one attribute of an order.
package model;

import java.util.Objects;

/** An attribute the server sets on an order, known by its key; an order keeps one attribute a key. */
public final class OrderAttribute {
    public final String key;

    public OrderAttribute(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OrderAttribute && Objects.equals(((OrderAttribute) other).key, key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }

    @Override
    public String toString() {
        return "OrderAttribute{key=" + key + "}";
    }
}
