// Written from its callers: OrderPresenter (the payment infos of a place, made once and kept on it).
package geo;

import app.places.PlaceResult;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Kind 0: the payment infos of the place, the company service infos its region gives (a new
 * list; empty when the place has no region info).
 */
public final class PlaceResultMapper implements Supplier<Object> {
    public final PlaceResult place;
    public final int kind;

    public PlaceResultMapper(PlaceResult place, int kind) {
        this.place = place;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (place == null || place.regionInfo == null || place.regionInfo.companyServiceInfos == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(place.regionInfo.companyServiceInfos);
    }
}
