package helpers;

/**
 * Starts a text in a StringBuilder from its first parts, for BuilderEnd to finish.
 */
public final class Builders {
    private Builders() {
    }

    public static StringBuilder start(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
