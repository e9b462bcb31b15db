package geo;

import app.logging.Logger2;
import app.rx.Observable2;
import messages.Coordinates;

/**
 * Finds the address of a point: with the platform geocoder first, and with the fallback geocoder
 * when that fails (DispatchingCallback kind 5 logs the failure and switches).
 */
public final class GeocodingRepository {
    /** Turns a point into a stream with its address. */
    public interface Geocoder {
        Observable2 geocode(Coordinates point);
    }

    public final Geocoder platformGeocoder;
    public final Geocoder fallbackGeocoder;
    public final Logger2 logger;

    public GeocodingRepository(Geocoder platformGeocoder, Geocoder fallbackGeocoder, Logger2 logger) {
        this.platformGeocoder = platformGeocoder;
        this.fallbackGeocoder = fallbackGeocoder;
        this.logger = logger;
    }
}
