package dispatch;

/**
 * Checked exception whose int code tells which pickup time failure pickupTimeStep reported.
 */
public final class PickupException extends Exception {

    public final int code;

    public PickupException(int code) {
        this.code = code;
    }

}
