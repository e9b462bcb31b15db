// Written from its callers: app.order.events.TripPresenter
package tripevents

/** The trip screen's actions, in the order the presenter's onEvent dispatches them. */
enum class TripAction {
    CALL_DRIVER, MESSAGE_DRIVER, CHANGE_TIPS, SELECT_TIPS_AMOUNT, SHOW_PAYMENT, SELECT_OPERATION,
    CANCEL_TRIP, CONFIRM_CANCEL, SOS, CLOSE, RECREATE_ORDER, CHANGE_PICKUP, NOTIFICATION_SETTINGS,
}
