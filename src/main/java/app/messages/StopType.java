package app.messages;

/** The role of a stop point on the wire: where the passenger is picked up or dropped off, with its wire value. */
public enum StopType {
    PICKUP(1),
    DROPOFF(2);

    public final int value;

    StopType(int value) {
        this.value = value;
    }
}
