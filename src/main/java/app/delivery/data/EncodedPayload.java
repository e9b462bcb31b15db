package app.delivery.data;

/** A payload made ready for a delivery request: data is what goes on the wire. */
public final class EncodedPayload {
    public final Object data;

    public EncodedPayload(Object data) {
        this.data = data;
    }
}
