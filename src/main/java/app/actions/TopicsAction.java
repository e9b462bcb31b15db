package app.actions;

/** What the support topics flow tells its screen: show these topics (payload: Collection). */
public enum TopicsAction {
    SHOW_TOPICS
}
