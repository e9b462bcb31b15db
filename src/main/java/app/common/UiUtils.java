package app.common;

/**
 * Small helpers for the texts the list rows and screens show.
 */
public final class UiUtils {
    private UiUtils() {
    }

    /** The parts' texts one after another; a null part reads "null". */
    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
