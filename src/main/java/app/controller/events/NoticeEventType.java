package app.controller.events;

/**
 * Actions a notice screen's controller sends to its view; only the first opens the notice dialog.
 */
public enum NoticeEventType {
    SHOW_NOTICE
}
