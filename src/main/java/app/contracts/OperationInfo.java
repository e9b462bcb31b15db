package app.contracts;

/**
 * The title and subtitle the operation screen shows, and where they come from: with source
 * DEFAULT the screen shows its own default texts instead of the ones sent here.
 */
public final class OperationInfo {
    /** Where the texts come from; the screen tells DEFAULT (ordinal 1) apart from the rest. */
    public enum Source {
        EVENT,
        DEFAULT
    }

    public final Source source;
    public final String title;
    public final String subtitle;

    public OperationInfo(Source source, String title, String subtitle) {
        this.source = source;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OperationInfo)) {
            return false;
        }
        OperationInfo info = (OperationInfo) other;
        return source == info.source && java.util.Objects.equals(title, info.title)
                && java.util.Objects.equals(subtitle, info.subtitle);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(source, title, subtitle);
    }

    @Override
    public String toString() {
        return "OperationInfo(source=" + source + ", title=" + title + ", subtitle=" + subtitle + ")";
    }
}
