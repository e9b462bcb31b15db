// Written from its caller (app.processor.Processor): the geocoding backend the processor's cached GeocodingSource is made over.
package app.throttle;

import app.geo.GeocodingBackend;
import app.requests.RequestTracker;

/** The geocoding backend: the app's throttle source and the request tracker over the dispatcher. */
public final class ThrottledTracker implements GeocodingBackend {
    public final ThrottleSource source;
    public final RequestTracker tracker;

    public ThrottledTracker(ThrottleSource source, RequestTracker tracker) {
        this.source = source;
        this.tracker = tracker;
    }
}
