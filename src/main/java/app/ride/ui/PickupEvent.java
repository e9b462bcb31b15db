/*
 * Pairs an enum item with a value, passed unchanged to TypedValue2.
 */
package app.ride.ui;

import app.pairs.TypedValue2;

public final class PickupEvent extends TypedValue2 {

    public PickupEvent(Enum item, Object value) {
        super(item, value);
    }
}
