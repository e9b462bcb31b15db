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

    /**
     * The Facebook SDK's app-indexing request (its ViewIndexer.buildAppIndexingRequest, shortened
     * Z2.g_2.c): a POST of the view tree to the app's app_indexing edge with the given token; null
     * without a tree.
     */
    public static Q1.w_2 c(String tree, Q1.a_2 accessToken, String appId) {
        if (tree == null) {
            return null;
        }
        android.os.Bundle parameters = new android.os.Bundle();
        parameters.putString("tree", tree);
        parameters.putString("platform", "android");
        parameters.putString("request_type", "app_indexing");
        return new Q1.w_2(accessToken, appId + "/app_indexing", parameters, "POST", null);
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
