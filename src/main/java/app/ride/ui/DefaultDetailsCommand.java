package app.ride.ui;

/**
 * A single command, which sets the default details on the view.
 */
public enum DefaultDetailsCommand {

    /**
     * Set default details<br>
     */

    SET_DEFAULT_DETAILS
}
