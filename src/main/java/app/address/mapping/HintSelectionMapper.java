// Written from its callers (PresenterCallback variant 2): turns the address a chosen hint resolves to into the waypoint the address screen returns.
package app.address.mapping;

import app.checkout3.AddressPresenter;
import app.functional.ValueMapper;
import app.messages.Address;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.util4.GeoUtils;
import places.suggest.HintItem;

public final class HintSelectionMapper implements ValueMapper {
    public final AddressPresenter presenter;
    public final HintItem hint;

    public HintSelectionMapper(AddressPresenter presenter, HintItem hint) {
        this.presenter = presenter;
        this.hint = hint;
    }

    /** An address point at the resolved address, titled as the hint (a POI's name; null otherwise). */
    @Override
    public Object apply(Object value) {
        Address address = (Address) value;
        Waypoint waypoint = new Waypoint(LocationType.ADDRESS_POINT);
        waypoint.address = address;
        waypoint.location = GeoUtils.toLocation(address, 0.0F);
        waypoint.title = this.hint.getTitle();
        return waypoint;
    }
}
