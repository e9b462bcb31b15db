package app.overlay2;

/** What a map overlay is built from: the key of the overlay kind to create. */
public final class OverlayParams {
    public final String key;

    public OverlayParams(String key) {
        this.key = key;
    }
}
