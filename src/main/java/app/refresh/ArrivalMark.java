// An arrival mark: a time, the time of the entry it was combined with, and that entry's key. The pickup
// time lookup reads it as a timed record (timestamp, id, name) and as a time zone result (the key is the
// zone's name, the entry's time its offset).
package app.refresh;

import java.util.Objects;

public final class ArrivalMark {
    public final Long time;
    public final Long entryTime;
    public final String key;
    /** The same values under the names the pickup time lookup reads. */
    public final Long timestamp;
    public final Long id;
    public final String name;
    public final String zone;
    public final Long offset;

    public ArrivalMark(Long time, Long entryTime, String key) {
        this.time = time;
        this.entryTime = entryTime;
        this.key = key;
        this.timestamp = time;
        this.id = entryTime;
        this.name = key;
        this.zone = key;
        this.offset = entryTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArrivalMark)) {
            return false;
        }
        ArrivalMark mark = (ArrivalMark) other;
        return Objects.equals(time, mark.time) && Objects.equals(entryTime, mark.entryTime) && Objects.equals(key, mark.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(time, entryTime, key);
    }

    @Override
    public String toString() {
        return "ArrivalMark(time=" + time + ", entryTime=" + entryTime + ", key=" + key + ")";
    }
}
