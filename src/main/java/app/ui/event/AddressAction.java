package app.ui.event;

/**
 * Actions of the address screen: leave it without an address, confirm (handled by the screen's
 * input itself), or pick the point on the map. Constant names chosen here; the order is the one
 * AddressPresenter switches on.
 */
public enum AddressAction {
    EXIT,
    CONFIRM,
    SELECT_ON_MAP
}
