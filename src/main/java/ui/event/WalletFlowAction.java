/*
 * Wallet flow actions, covering opening and topping up the wallet, message details, time, cards,
 * orders, destination, location handling and two vertical buttons.
 */
package ui.event;

public enum WalletFlowAction {
    EXIT,
    OPEN_WALLET,
    SHOW_MESSAGE_DETAILS,
    TOP_UP_WALLET,
    CHOOSE_TIME,
    ADD_CARD,
    CREATE_ORDER,
    SET_DESTINATION_PLACE,
    PROCESS_LOCATION_SERVICES_RESULT,
    LOCATION_POLICY_ACCEPTED,
    SECOND_VERTICAL_BUTTON_CLICKED,
    FIRST_VERTICAL_BUTTON_CLICKED
}
