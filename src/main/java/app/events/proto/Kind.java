package app.events.proto;

/** The render-error reason an analytics event carries, with its wire number. */
public enum Kind {
    UNSPECIFIED_RENDER_ERROR(0),
    IMAGE_FETCH_ERROR(1),
    IMAGE_DISPLAY_ERROR(2),
    IMAGE_UNSUPPORTED_FORMAT(3);

    public final int number;

    Kind(int number) {
        this.number = number;
    }
}
