/*
 * Item selection actions: exit, or report that an item was selected.
 */
package ui.event;

public enum ItemSelectAction {

    EXIT,
    ITEM_SELECTED

}
