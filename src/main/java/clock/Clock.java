// Written from its caller (material.sidesheet.DispatchRunnable kind 17): the clock a request scheduler judges waiting requests by.
package clock;

/** The current time, in milliseconds. */
public interface Clock {
    long now();
}
