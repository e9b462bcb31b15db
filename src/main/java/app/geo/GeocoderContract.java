package app.geo;

import app.messages.GeoPoint;
import app.rx.MaybeStream;

/** Turns a map point into an address; the result stream is empty when nothing is found there. */
public interface GeocoderContract extends app.throttle.ThrottleSource {
    MaybeStream geocode(GeoPoint point);
}
