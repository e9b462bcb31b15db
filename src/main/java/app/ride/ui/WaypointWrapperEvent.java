/*
 * Pairs an enum item with a value, passed unchanged to TypedValue2.
 */
package app.ride.ui;

import app.pairs.TypedValue2;

public final class WaypointWrapperEvent extends TypedValue2 {

    public WaypointWrapperEvent(Enum item, Object value) {
        super(item, value);
    }
}
