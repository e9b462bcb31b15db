/*
 * Tests a value against a geographic point, choosing the matcher by kind.
 */
package app.trip.state;

import geo.GeoMatchers;

import java.util.function.Predicate;

import app.messages.Area;
import app.messages.GeoPoint;
import app.messages.WorkingZone;

public final class TripStatePredicate implements Predicate {
    public final int kind;
    public final GeoPoint filter;

    public TripStatePredicate(GeoPoint filter, int kind) {
        this.kind = kind;
        this.filter = filter;
    }

    @Override
    public final boolean test(Object value) {
        // Kind 0 treats the value as a WorkingZone and every other kind treats it as an Area, so a
        // non-null value of the other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return GeoMatchers.matchesWorkingZone(this.filter, (WorkingZone) value);
            default:
                return GeoMatchers.matchesArea(this.filter, (Area) value);
        }
    }
}
