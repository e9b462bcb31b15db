/*
 * Command enum with a single constant for showing options.
 */
package app.ride.ui;

public enum OptionsCommand {

    /**
     * Show options<br>
     */

    SHOW_OPTIONS
}
