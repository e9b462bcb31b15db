/*
 * Places edit actions: exit, add, edit, move, delete, swipe demo shown.
 */
package ui.event;

public enum PlacesEditAction {

    EXIT,
    ADD_PLACE,
    EDIT_PLACE,
    MOVE_PLACE,
    DELETE_PLACE,
    PLACES_SWIPE_DEMO_SHOWN

}
