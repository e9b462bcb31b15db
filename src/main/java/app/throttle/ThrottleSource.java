package app.throttle;

/**
 * The app component's geocoding source (its GeocodingSource), which the processor's throttled
 * tracker is made over.
 */
public interface ThrottleSource {
}
