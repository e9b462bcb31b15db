package events;

/** An event from the message router that carries one piece of data for the listeners' streams. */
public final class DataEvent {
    public final Object data;

    public DataEvent(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DataEvent(data=" + data + ")";
    }
}
