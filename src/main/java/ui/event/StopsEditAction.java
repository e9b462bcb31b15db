/*
 * Stops edit actions: exit, add, edit, delete, swap, done, swipe demo shown.
 */
package ui.event;

public enum StopsEditAction {

    EXIT,
    ADD_STOP,
    EDIT_STOP,
    DELETE_STOP,
    SWAP_STOP,
    DONE,
    STOPS_SWIPE_DEMO_SHOWN

}
