package events;

/**
 * An event a screen's view reports to its controller: the action and its payload (null when the
 * action carries none).
 */
public abstract class ViewEvent {
    public final Enum type;
    public final Object payload;

    protected ViewEvent(Enum type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return type + "(" + payload + ")";
    }
}
