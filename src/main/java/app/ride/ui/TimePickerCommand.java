package app.ride.ui;

/**
 * Time picker commands, from the time bounds and the current time to the minute wheel step.
 */
public enum TimePickerCommand {

    /**
     * Set time bounds
     */
    SET_TIME_BOUNDS,

    /**
     * Set time
     */
    SET_TIME,

    /**
     * Set local time hint
     */
    SET_LOCAL_TIME_HINT,

    /**
     * Enable book
     */
    ENABLE_BOOK,

    /**
     * Show book now
     */
    SHOW_BOOK_NOW,

    /**
     * Set minutes wheel step
     */
    SET_MINUTES_WHEEL_STEP
}
