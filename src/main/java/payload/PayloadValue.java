package payload;

/** A value queued under a key until the payload it belongs to is sent. */
public final class PayloadValue {
    public final Object value;

    public PayloadValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "PayloadValue(value=" + value + ")";
    }
}
