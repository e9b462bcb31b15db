package summary;

/**
 * The buttons of the order summary screen whose enabled state it follows: ordering now, scheduling,
 * and the ride options. (No caller names them; the names are the screen's buttons.)
 */
public enum ButtonType {
    ORDER,
    SCHEDULE,
    OPTIONS
}
