package labels;

/** Names of trace sections: the platform takes at most 127 characters, so longer names are cut. */
public final class TraceLabels {
    public static final int MAX_LENGTH = 127;

    private TraceLabels() {
    }

    public static String sectionName(String name) {
        return name.length() <= MAX_LENGTH ? name : name.substring(0, MAX_LENGTH);
    }
}
