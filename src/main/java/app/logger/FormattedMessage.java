package app.logger;

/**
 * A log message kept as its pattern and arguments until it is written: each "{}" or "{*}" in the
 * pattern takes the next argument's text ("{*}" marks an argument that prints a whole object).
 * Placeholders beyond the arguments stay as they are; extra arguments are left out.
 */
public final class FormattedMessage {
    public final String pattern;
    public final Object[] arguments;

    public FormattedMessage(String pattern, Object[] arguments) {
        this.pattern = pattern;
        this.arguments = arguments == null ? new Object[0] : arguments;
    }

    /** For example "{} env#{}" with "ws" and 7 gives "ws env#7". */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(pattern.length() + 16 * arguments.length);
        int next = 0;
        int i = 0;
        while (i < pattern.length()) {
            int length = 0;
            if (pattern.startsWith("{}", i)) {
                length = 2;
            } else if (pattern.startsWith("{*}", i)) {
                length = 3;
            }
            if (length > 0 && next < arguments.length) {
                builder.append(arguments[next++]);
                i += length;
            } else {
                builder.append(pattern.charAt(i));
                i++;
            }
        }
        return builder.toString();
    }
}
