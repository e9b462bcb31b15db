package records;

/**
 * A named record stamped with a time (epoch milliseconds); it is sent only when timestamp, id and
 * name are all set, and a timestamp of 0 means "now".
 */
public final class TimedRecord {
    public final Long timestamp;
    public final String id;
    public final String name;

    public TimedRecord(Long timestamp, String id, String name) {
        this.timestamp = timestamp;
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return "TimedRecord(timestamp=" + timestamp + ", id=" + id + ", name=" + name + ")";
    }
}
