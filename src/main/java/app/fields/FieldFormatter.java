package app.fields;

/**
 * Formats a contact's name parts for the form's fields: blank parts show as empty text, others are
 * trimmed.
 */
public final class FieldFormatter {
    private FieldFormatter() {
    }

    public static String formatName(String name) {
        return clean(name);
    }

    public static String formatSurname(String surname) {
        return clean(surname);
    }

    private static String clean(String value) {
        return value == null ? "" : value.trim();
    }
}
