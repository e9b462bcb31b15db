/*
 * Seven ride states, from searching through the ride to review or cancellation.
 */
package app.trip2;

public enum RideState {
    SEARCH,
    COMPLETING_PREVIOUS_ORDER,
    STARTED,
    ARRIVED,
    TRANSFERRING,
    REVIEW_SUMMARY,
    CANCELLED,
}
