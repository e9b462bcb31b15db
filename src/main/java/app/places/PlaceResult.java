package app.places;

import app.api2.RegionInfoResponse;
import app.messages.GeoPoint;

import java.util.List;
import java.util.Set;

/**
 * A pickup point with the region info the server sent for it. EMPTY (also NONE) stands for "no
 * place yet". The payment infos and stop points derived from it are cached on it once computed.
 */
public final class PlaceResult {
    public static final PlaceResult EMPTY = new PlaceResult(null, null);
    public static final PlaceResult NONE = EMPTY;

    public final GeoPoint place;
    /** The place, under the name the booking screen reads it by. */
    public final GeoPoint location;
    public final RegionInfoResponse region;
    public final RegionInfoResponse regionInfo;

    public List paymentInfos;
    public Set stopPoints;
    /** Whether stops between pickup and drop-off may be left out here (the waypoints step reads it); false unless set. */
    public boolean isIntermediateStopOptional;
    /** The place as a Location2, in the holder the place-to-location mapping reads (null value for no place). */
    public final app.messages.Location2Helper helper;

    public PlaceResult(GeoPoint place, RegionInfoResponse region) {
        this.location = place;
        this.place = place;
        this.region = region;
        this.regionInfo = region;
        app.messages.Location2 location = null;
        if (place != null) {
            location = new app.messages.Location2();
            location.latitude = place.latitude;
            location.longitude = place.longitude;
        }
        this.helper = new app.messages.Location2Helper(location);
    }

    /** The place as callers that call it the zone point read it. */
    public GeoPoint getZone() {
        return place;
    }

    /** The region info as callers that call it the provider read it. */
    public RegionInfoResponse getProvider() {
        return region;
    }

    @Override
    public String toString() {
        return this == EMPTY ? "PlaceResult.EMPTY" : "PlaceResult(place=" + place + ", region=" + region + ")";
    }
}
