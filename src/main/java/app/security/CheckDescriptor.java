package app.security;

/** What a device security check looks for: its code (SW04, ...), what a failure means, and how grave it is. */
public final class CheckDescriptor {
    public final String code;
    public final String description;
    public final Severity severity;

    public CheckDescriptor(String code, String description, Severity severity) {
        this.code = code;
        this.description = description;
        this.severity = severity;
    }

    @Override
    public String toString() {
        return code + " (" + severity + "): " + description;
    }
}
