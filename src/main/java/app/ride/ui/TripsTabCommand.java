package app.ride.ui;

/**
 * Trips tab commands: progress, the trips list and a call action.
 */
public enum TripsTabCommand {
    SHOW_PROGRESS,

    /**
     * Show trips
     */
    SHOW_TRIPS,

    /**
     * Call<br>
     */
    CALL
}
