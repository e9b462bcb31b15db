package records;

/** A stored record and when it was made (epoch milliseconds; null when unknown). */
public final class Record {
    public final Long timestamp;

    public Record(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "Record(timestamp=" + timestamp + ")";
    }
}
