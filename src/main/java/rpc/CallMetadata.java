package rpc;

/** The headers or trailers of a remote call; a new one carries none. */
public final class CallMetadata {

    public CallMetadata() {
    }

    @Override
    public String toString() {
        return "CallMetadata()";
    }
}
