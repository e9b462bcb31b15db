package app.handlers;

import app.background.BackgroundSource;

/** The background handler of the graph, over the background source it was given. */
public final class BackgroundHandler {
    public final BackgroundSource source;

    public BackgroundHandler(BackgroundSource source) {
        this.source = source;
    }
}
