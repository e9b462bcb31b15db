// Written from its callers: app.checkout.flow.ScreenFactory (kind 12) tells the image screen to show its image; PairMapper 12 makes it the screen's action.
package app.contracts;

/**
 * What an image screen is told: show the image it is given.
 */
public enum ImageAction {
    SHOW_IMAGE
}
