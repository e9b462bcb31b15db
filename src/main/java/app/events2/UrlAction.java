/*
 * Two URL constants: post a URL, or open one externally.
 */
package app.events2;

public enum UrlAction {
    POST_URL,
    OPEN_URL_EXTERNAL
}
