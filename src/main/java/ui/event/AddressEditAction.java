/*
 * Actions of address editing: exit, edit, save, delete, change entrance or name.
 */
package ui.event;

public enum AddressEditAction {
    EXIT,
    EDIT_ADDRESS,
    SAVE,
    DELETE,
    CHANGE_ENTRANCE,
    CHANGE_NAME
}
