package app.viewevents;

/**
 * What a settings list screen sends, in the order the presenter dispatches them: leave the screen,
 * or pick an item (the event's value is the item).
 */
public enum SourceType {
    CLOSE,
    ITEM_SELECTED
}
