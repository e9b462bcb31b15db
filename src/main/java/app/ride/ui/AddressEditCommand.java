package app.ride.ui;

/**
 * Address edit commands: enable the delete control, fill the fields from saved details, and show
 * the save button loading. The controller dispatches on their order.
 */
public enum AddressEditCommand {

    /**
     * Enable or disable the delete control (payload: Boolean)
     */
    SET_DELETE_ENABLED,

    /**
     * Fill the address, name and entrance fields from saved details (payload: AddressDetails)
     */
    SHOW_ADDRESS_DETAILS,

    /**
     * Show or hide the save button's loading state (payload: Boolean)
     */
    SET_SAVE_LOADING
}
