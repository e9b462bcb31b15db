package common;

/**
 * Ends a text started with a StringBuilder: appends the last parts and returns the whole text.
 */
public final class BuilderEnd {
    private BuilderEnd() {
    }

    public static String finish(StringBuilder builder, String part, String end) {
        builder.append(part);
        builder.append(end);
        return builder.toString();
    }
}
