package app.throttle;

/**
 * Where the request throttling reads its limits from; provided by the app component.
 */
public interface ThrottleSource {
}
