/*
 * Five message-screen action constants: recipient type, message list, progress, limit error and
 * clearing input.
 */
package app.events2;

public enum MessageAction {
    SET_RECIPIENT_TYPE,
    SHOW_MESSAGES,
    SHOW_PROGRESS,
    SHOW_MAX_MESSAGES_LIMIT_ERROR,
    CLEAR_INPUT
}
