/*
 * Profile actions: exit, or select a profile item.
 */
package ui.event;

public enum ProfileAction {

    EXIT,
    SELECT_PROFILE_ITEM

}
