// Written from its caller (app.mapping.ValueMapper kind 10, which reads a trip's tracking token from it).
package app.tracking;

/** The tracking of a trip that can be shared: the token of its tracking link. */
public class TrackingInfo {
    public final String token;

    public TrackingInfo(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
