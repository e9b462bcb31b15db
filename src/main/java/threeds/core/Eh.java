package threeds.core;

import java.util.Locale;

/**
 * Holder of the Play Core log line formatter ({@link a_2}).
 */
public final class Eh {
    private Eh() {
    }

    /** Formats Play Core log lines as "prefix : message". */
    public static final class a_2 {
        private a_2() {
        }

        /** A message without arguments, behind the logger's prefix. */
        public static String f(String prefix, String message) {
            return g(prefix, message, new Object[0]);
        }

        /**
         * The format filled with args, behind the logger's prefix; a format that does not fit its
         * arguments keeps the raw format with the arguments appended.
         */
        public static String g(String prefix, String format, Object[] args) {
            String message = format;
            if (args != null && args.length > 0) {
                try {
                    message = String.format(Locale.US, format, args);
                } catch (java.util.IllegalFormatException e) {
                    StringBuilder builder = new StringBuilder(format).append(" [");
                    for (int i = 0; i < args.length; i++) {
                        if (i > 0) {
                            builder.append(", ");
                        }
                        builder.append(args[i]);
                    }
                    message = builder.append(']').toString();
                }
            }
            return prefix + " : " + message;
        }
    }
}
