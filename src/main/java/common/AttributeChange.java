package common;

import app.passenger.PassengerOrder;

/**
 * An order attribute that the server added or changed, with the order it belongs to.
 */
public final class AttributeChange {
    public final PassengerOrder order;
    public final Object attribute;

    public AttributeChange(PassengerOrder order, Object attribute) {
        this.order = order;
        this.attribute = attribute;
    }

    @Override
    public String toString() {
        return "AttributeChange{order=" + order + ", attribute=" + attribute + "}";
    }
}
