package app.actions;

/**
 * What the user did on a content-layout screen: closed it, asked to load its state again, or chose
 * an item (an EntityId payload).
 */
public enum ContentLayoutActionType {
    EXIT,
    RELOAD,
    SELECT_ITEM
}
