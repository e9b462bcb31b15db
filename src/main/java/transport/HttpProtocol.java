package transport;

/** The scheme a server endpoint is reached by, under the key its configuration names it. */
public enum HttpProtocol {
    HTTP("http"),
    HTTPS("https");

    public final String key;

    HttpProtocol(String key) {
        this.key = key;
    }

    /** The scheme as written in a URL (the key), for callers that ask for it as a string. */
    public String getAsString() {
        return key;
    }

    /** The scheme (the key) under the name the request's JSON form reads it by. */
    public String getValue() {
        return key;
    }
}
