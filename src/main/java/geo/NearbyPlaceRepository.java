package geo;

import app.logging.Logger2;
import app.messages.NearbyRecord;
import app.rx.Observable2;

/**
 * Loads the details of a nearby place: from the primary source, and from the fallback source when
 * that fails (DispatchingCallback kind 6 logs the failure and switches).
 */
public final class NearbyPlaceRepository {
    /** Turns a nearby place into a stream with its details. */
    public interface PlaceDetailsSource {
        Observable2 placeDetails(NearbyRecord place);
    }

    public final PlaceDetailsSource primarySource;
    private final PlaceDetailsSource fallback;
    public final Logger2 logger;

    public NearbyPlaceRepository(PlaceDetailsSource primarySource, PlaceDetailsSource fallback, Logger2 logger) {
        this.primarySource = primarySource;
        this.fallback = fallback;
        this.logger = logger;
    }

    public PlaceDetailsSource fallbackSource() {
        return fallback;
    }
}
