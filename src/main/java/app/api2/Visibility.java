package app.api2;

/**
 * Whether a form field (a destination address, a card at sign-up) is hidden, may be given or must
 * be given, with its wire code.
 */
public enum Visibility {
    HIDDEN(1),
    OPTIONAL(2),
    REQUIRED(3);

    public final int code;

    Visibility(int code) {
        this.code = code;
    }

    /** Returns null for any code outside 1 to 3. */
    public static Visibility fromCode(int code) {
        switch (code) {
            case 1:
                return HIDDEN;
            case 2:
                return OPTIONAL;
            case 3:
                return REQUIRED;
            default:
                return null;
        }
    }
}
