// Written from its callers: BookingController (narrows the place's stop points to the stops the order's selection allows).
package checkout;

import app.messages.StopPoint;
import app.places.PlaceResult;

import java.util.Set;
import java.util.function.Predicate;

/**
 * Kind 8: keeps a stop point of the place when it names no types, or when one of its types is
 * among the selected stops (compared by text); with no selection every stop point is kept.
 */
public final class StopFilter implements Predicate<Object> {
    public final int kind;
    public final PlaceResult place;
    public final Set selected;

    public StopFilter(int kind, PlaceResult place, Set selected) {
        this.kind = kind;
        this.place = place;
        this.selected = selected;
    }

    @Override
    public boolean test(Object value) {
        StopPoint stop = (StopPoint) value;
        if (selected == null || selected.isEmpty() || stop.types == null || stop.types.isEmpty()) {
            return true;
        }
        for (Object type : stop.types) {
            if (selected.contains(type) || selected.contains(String.valueOf(type))) {
                return true;
            }
        }
        return false;
    }
}
