/*
 * Actions of address input: exit, value change, map point, hint selection.
 */
package ui.event;

public enum AddressInputAction {

    EXIT,
    ADDRESS_VALUE_CHANGED,
    SELECT_POINT_ON_MAP,
    SELECT_HINT

}
