package app.actions;

/**
 * What the support topics screen is told to do.
 */
public enum TopicsAction {
    SHOW_TOPICS
}
