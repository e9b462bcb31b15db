package app.geo;

import app.messages.GeoPoint;
import app.rx.MaybeStream;

/**
 * Turns a map point into an address; the result stream is empty when nothing is found there. It is
 * the address resolver the main screen resolves its location with (resolve is geocode).
 */
public interface GeocoderContract extends app.throttle.ThrottleSource, AddressResolver {
    MaybeStream geocode(GeoPoint point);

    @Override
    default Sh.g_2 resolve(GeoPoint point) {
        return geocode(point);
    }
}
