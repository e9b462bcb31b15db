package app.input;

/** Normalizes card form input before it is written back to its field: the holder name and the CVV. */
public final class InputFormats {
    private InputFormats() {
    }

    /** The holder name with surrounding spaces removed and inner runs of whitespace joined to one space; null stays null. */
    public static String name(String value) {
        if (value == null) {
            return null;
        }
        return value.trim().replaceAll("\\s+", " ");
    }

    /** Only the digits of the CVV, in order; null stays null. */
    public static String cvv(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
