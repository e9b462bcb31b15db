package app.intents;

/** What the user did on the feedback topics screen: leave it, or pick a topic. */
public enum CheckState {
    EXIT,
    SELECT_TOPIC
}
