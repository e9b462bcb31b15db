package app.ride.ui;

/**
 * A single command, which shows the list of profile items.
 */
public enum ProfileCommand {

    /**
     * Show profile items<br>
     */
    SHOW_PROFILE_ITEMS
}
