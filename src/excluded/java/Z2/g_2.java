package Z2;

import app.flow.FlowUtils;

/**
 * Global hooks of the short-named flows: each freshly built single (u), stream (v), completable
 * (t) or maybe (x) passes through FlowUtils' assembly hook. Also builds the parse errors of the
 * 3-D Secure challenge messages.
 */
public final class g_2 {

    private g_2() {
    }

    public static <T> T u(T single) {
        return FlowUtils.assemble(single);
    }

    public static <T> T v(T stream) {
        return FlowUtils.assemble(stream);
    }

    public static <T> T t(T completable) {
        return FlowUtils.assemble(completable);
    }

    public static <T> T x(T maybe) {
        return FlowUtils.assemble(maybe);
    }

    /** A data element of the challenge message has a wrong format or value (error code 203). */
    public static ChallengeParseException f(String field) {
        return new ChallengeParseException(203,
                "Data element not in the required format or value is invalid as defined in Table A.1", field);
    }

    /** A required data element is missing from the challenge message (error code 201). */
    public static ChallengeParseException g(String field) {
        return new ChallengeParseException(201,
                "A message element required as defined in Table A.1 is missing from the message.", field);
    }

    /** A challenge message the SDK can't accept: its error code, description and the field. */
    public static final class ChallengeParseException extends Exception {
        public final int code;
        public final String description;
        public final String detail;

        public ChallengeParseException(int code, String description, String detail) {
            super(code + " - " + description + " (" + detail + ")");
            this.code = code;
            this.description = description;
            this.detail = detail;
        }
    }
}
