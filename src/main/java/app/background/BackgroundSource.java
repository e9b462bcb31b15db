package app.background;

/** A source of background work that the graph hands to its background handler. */
public interface BackgroundSource {
}
