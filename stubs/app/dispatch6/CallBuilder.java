package app.dispatch6;

/**
 * Stand-in for play-services-base: the builder of one Google API call (TaskApiCall.Builder): the
 * features it runs with and its method code; build gives the call a client runs.
 */
public final class CallBuilder {
    public Object resources;
    public int code;

    public static CallBuilder create() {
        return new CallBuilder();
    }

    /** The call as built: these settings. */
    public CallBuilder build() {
        return this;
    }
}
