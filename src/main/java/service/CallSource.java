package service;

/** Where a remote call comes from: the identifier sent with each request. */
public class CallSource {
    public final String identifier;

    public CallSource(String identifier) {
        this.identifier = identifier;
    }
}
