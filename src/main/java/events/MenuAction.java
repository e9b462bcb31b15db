package events;

/**
 * Events of the main menu: an item was clicked (0), or the become-a-driver item was shown (1,
 * with a Boolean payload).
 */
public enum MenuAction {
    SELECT_ITEM,
    BECOME_DRIVER_SHOWN
}
