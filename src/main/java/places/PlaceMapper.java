package places;

import app.messages.Address;
import app.messages.GeoPoint;

/** Maps a place from the places service to the app's address. */
public final class PlaceMapper {
    private PlaceMapper() {
    }

    /** The place's position, name and address; the full address joins address and name. */
    public static Address toResult(s3.d_2 place) {
        Address address = new Address(new GeoPoint(place.latitude, place.longitude));
        address.name = place.name;
        address.formattedAddress = place.address;
        if (place.address != null && place.name != null) {
            address.fullAddress = place.address + ", " + place.name;
        }
        return address;
    }
}
