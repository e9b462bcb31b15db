// Stand-in for play-services-base's TaskApiCall: one call to a Google API client, with the
// features it needs and the key of the method it runs.
package apicall;

import apifeatures.ApiFeature;

public final class ApiCall<A> {
    public final Runnable call;
    public final ApiFeature[] features;
    public final int methodKey;

    public ApiCall(Runnable call, ApiFeature[] features, int methodKey) {
        this.call = call;
        this.features = features;
        this.methodKey = methodKey;
    }

    /** Collects the body, features and method key of a call; build checks that a body was set. */
    public static final class Builder<A> {
        public Runnable call;
        public ApiFeature[] features;
        public int methodKey;

        public ApiCall<A> build() {
            if (call == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new ApiCall<>(call, features == null ? new ApiFeature[0] : features, methodKey);
        }
    }
}
