package app.effects;

/** A request about one image of the share screen (an image row's tap, DispatchingMapper 28, or a text row's change): its key, and the caption it has. */
public final class PickupRequest {
    public final String key;
    public final String caption;

    public PickupRequest(String key, String caption) {
        this.key = key;
        this.caption = caption;
    }
}
