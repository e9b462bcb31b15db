package app.ride.ui;

/**
 * Commands to the ride options screen: show the options with their selection.
 */
public enum OptionsAction {
    SHOW_OPTIONS
}
