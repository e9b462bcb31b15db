package app.events.proto;

/** The dismiss type an analytics event carries, with its wire number. */
public enum Priority {
    UNKNOWN_DISMISS_TYPE(0),
    AUTO(1),
    CLICK(2),
    SWIPE(3);

    public final int number;

    Priority(int number) {
        this.number = number;
    }
}
