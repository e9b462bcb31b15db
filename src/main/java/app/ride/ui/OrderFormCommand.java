package app.ride.ui;

/**
 * Order form commands. Pickup and destination each have three separate commands, for field state,
 * shown value and edit-text value, so each one can change without touching the other two.
 */
public enum OrderFormCommand {

    /**
     * Set toolbar action<br>
     */

    SET_TOOLBAR_ACTION,

    /**
     * Set close button as cross<br>
     */

    SET_CLOSE_BUTTON_AS_CROSS,

    /**
     * Show toolbar action<br>
     */

    SHOW_TOOLBAR_ACTION,

    /**
     * Show progress<br>
     */

    SHOW_PROGRESS,

    /**
     * Set pickup text field state<br>
     */

    SET_PICKUP_STATE,

    /**
     * Set pickup text field value<br>
     */

    SET_PICKUP_VALUE,

    /**
     * Set pickup text field edit text value<br>
     */

    SET_PICKUP_EDIT_VALUE,

    /**
     * Set destination text field state<br>
     */

    SET_DESTINATION_STATE,

    /**
     * Set destination text field text value<br>
     */

    SET_DESTINATION_VALUE,

    /**
     * Set destination text field text edit value<br>
     */

    SET_DESTINATION_EDIT_VALUE,

    /**
     * Show hints<br>
     */

    SHOW_HINTS,

    /**
     * Show service availability<br>
     */

    SHOW_SERVICE_AVAILABILITY
}
