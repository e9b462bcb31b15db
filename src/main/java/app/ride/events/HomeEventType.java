// Written from its callers: the home view's event types MainScreen.onViewEvent dispatches by ordinal (its comments name each one)
package app.ride.events;

public enum HomeEventType {
    /** Leave the home screen. */
    EXIT,
    /** The wallet balance button. */
    BALANCE_CLICK,
    /** A notification opened from the home screen (payload: the notification). */
    NOTIFICATION_CLICK,
    /** Top up the wallet to pay a debt. */
    TOP_UP_DEBT_CLICK,
    /** Not handled by the home screen. */
    UNUSED,
    /** Add a card. */
    ADD_CARD_CLICK,
    /** "Where are you going" (or preorder). */
    WHERE_TO_CLICK,
    /** An address of the carousel (payload: its index). */
    ADDRESS_CLICK,
    /** The location settings dialog's result (payload: the result). */
    LOCATION_DIALOG_RESULT,
    /** The location policy accepted. */
    LOCATION_POLICY_ACCEPTED,
    /** The primary business vertical. */
    PRIMARY_VERTICAL_CLICK,
    /** The secondary business vertical. */
    SECONDARY_VERTICAL_CLICK
}
