package labels;

/**
 * Names for systrace sections; the platform rejects section names longer than 127 characters.
 */
public final class TraceLabels {
    /** The longest section name android.os.Trace accepts. */
    public static final int MAX_SECTION_NAME_LENGTH = 127;

    private TraceLabels() {
    }

    /** The name, cut to the length a trace section name may have. */
    public static String sectionName(String name) {
        if (name.length() <= MAX_SECTION_NAME_LENGTH) {
            return name;
        }
        return name.substring(0, MAX_SECTION_NAME_LENGTH);
    }
}
