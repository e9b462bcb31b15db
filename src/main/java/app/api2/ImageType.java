package app.api2;

/** The kind of an in-app image; code is its wire number (InAppImage reads and writes 0). */
public enum ImageType {
    PROMO_FLOATING_BUTTON(0);

    public final int code;

    ImageType(int code) {
        this.code = code;
    }
}
