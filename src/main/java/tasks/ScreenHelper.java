// Written from its callers: BookingController (the helper of the booking screen the app component provides; it only takes it).
package tasks;

/** A screen helper the app component provides to the booking screen (screenHelpers). */
public interface ScreenHelper {
}
