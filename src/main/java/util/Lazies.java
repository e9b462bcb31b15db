package util;

/** Text helpers for host settings: filling a placeholder such as "${real_host}". */
public final class Lazies {
    private Lazies() {
    }

    /** template with every placeholder replaced by value; a null template stays null. */
    public static String replacePlaceholder(String template, String value, String placeholder) {
        if (template == null) return null;
        if (placeholder == null || placeholder.isEmpty()) return template;
        return template.replace(placeholder, value == null ? "" : value);
    }
}
