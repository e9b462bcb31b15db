/*
 * Exception carrying one of four integer reason codes, with its message set to the code's constant
 * name; static helpers read the code from any Throwable and give 0 for everything else.
 */
package app.sendqueue;

/** Error a queued message is failed with; {@link #code} tells the reason. */
public final class SendException extends Exception {
    public static final int MESSAGE_CANCELLED = 1;
    public static final int NO_CONNECTION     = 2;
    public static final int DISCONNECTED      = 3;
    public static final int QUEUE_IS_RESET    = 4;

    public final int code;

    public SendException(int code) {
        super(messageFor(code));
        this.code = code;
    }

    private static String messageFor(int code) {
        switch (code) {
            case MESSAGE_CANCELLED:
                return "MESSAGE_CANCELLED";
            case NO_CONNECTION:
                return "NO_CONNECTION";
            case DISCONNECTED:
                return "DISCONNECTED";
            case QUEUE_IS_RESET:
                return "QUEUE_IS_RESET";
            default:
                // An unknown code, such as 0 or 5, makes the constructor throw
                // NullPointerException before the exception is built.
                throw new NullPointerException();
        }
    }

    public static int codeOf(Throwable t) {
        SendException sendException = t instanceof SendException ? (SendException) t : null;
        // Other throwables and null map to 0, which matches none of the constants.
        return sendException != null ? sendException.code : 0;
    }

    public static boolean isCancelOrReset(Throwable t) {
        int c = codeOf(t);
        // True only for codes 4 and 1, for example after resetQueue(QUEUE_IS_RESET).
        boolean cancelOrReset = c == QUEUE_IS_RESET || c == MESSAGE_CANCELLED;
        return cancelOrReset;
    }

    /** The same as codeOf, under the name the request pipeline steps call. */
    public static int errorCode(Throwable t) {
        return codeOf(t);
    }
}
