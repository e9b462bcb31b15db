package actions;

/** What a content screen's controller tells its screen to do. */
public enum ContentAction {
    SHOW_PROGRESS,
    HIDE_PROGRESS
}
