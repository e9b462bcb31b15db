package actions;

/**
 * What the user asked for on the home and order screens.
 */
public enum ScreenAction {
    EXIT,
    OPEN_WALLET,
    TOP_UP_WALLET,
    CREATE_ORDER,
    SET_DESTINATION_PLACE,
    SHOW_MESSAGE_DETAILS,
    SEND_EMAIL,
    FIRST_VERTICAL_BUTTON_CLICKED,
    SECOND_VERTICAL_BUTTON_CLICKED
}
