package app.ride.ui;

/**
 * Places commands; the swipe demo is a separate command from the places list.
 */
public enum PlacesCommand {

    /**
     * Show places<br>
     */

    SHOW_PLACES,

    /**
     * Show places swipe demo<br>
     */

    SHOW_PLACES_SWIPE_DEMO
}
