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

    /** Asks the lookup the tracker keeps when it is a zone source; otherwise there is no answer for the point. */
    @Override
    public zones.ZoneSource.Result fetch(app.messages.GeoPoint point) {
        Object target = tracker.get();
        return target instanceof zones.ZoneSource ? ((zones.ZoneSource) target).fetch(point) : new zones.ZoneSource.Result(null);
    }
}
