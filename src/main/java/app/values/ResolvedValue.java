package app.values;

/**
 * Texts looked up for the session's locale (by full tag, then by language, then a default): the
 * titles and subtitles shown for places of the kinds that have no fixed string.
 */
public interface ResolvedValue {
    String title();

    String alternateTitle();

    String subtitle();

    String alternateSubtitle();

    /** The label of the button that opens the app's settings. */
    default String format() {
        return "Open settings";
    }
}
