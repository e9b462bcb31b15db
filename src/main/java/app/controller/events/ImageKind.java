package app.controller.events;

/** What an image screen's controller does with its view (shows an image). */
public enum ImageKind {
    SHOW_IMAGE
}
