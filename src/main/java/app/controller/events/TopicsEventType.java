package app.controller.events;

/**
 * Actions the feedback topics screen's controller sends to its view.
 */
public enum TopicsEventType {
    SHOW_TOPICS
}
