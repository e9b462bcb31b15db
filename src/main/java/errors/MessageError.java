package errors;

/**
 * A failure described by a message pattern with "{}" placeholders and the values for them; the
 * message fills them in order, and values left over are appended.
 */
public final class MessageError extends RuntimeException {
    public final String pattern;
    public final Object[] args;

    public MessageError(String pattern, Object[] args) {
        super(format(pattern, args));
        this.pattern = pattern;
        this.args = args.clone();
    }

    static String format(String pattern, Object[] args) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        int next = 0;
        while (next < args.length) {
            int at = pattern.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            out.append(pattern, from, at).append(args[next++]);
            from = at + 2;
        }
        out.append(pattern.substring(from));
        for (; next < args.length; next++) {
            out.append(' ').append(args[next]);
        }
        return out.toString();
    }
}
