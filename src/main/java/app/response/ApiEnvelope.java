package app.response;

/** A server answer as it arrives: its payload, read by whoever the answer is for. */
public final class ApiEnvelope {

    public final Object payload;

    public ApiEnvelope(Object payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "ApiEnvelope(" + payload + ")";
    }
}
