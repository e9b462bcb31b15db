package app.contracts;

/**
 * What an image screen is told to do: show the image it is given.
 */
public enum ImageAction {
    SHOW_IMAGE
}
