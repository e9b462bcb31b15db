// Written from its callers: the session's messages (SessionState.messages) that MainScreen.openVertical builds a vertical's request from.
package app.messages;

/**
 * The session's server messages, handed with the locale to the function that builds a business
 * vertical's request; the request functions read what they need from it.
 */
public final class Messages {
}
