// An arrival mark: a time, the time of the entry it was combined with, and that entry's key.
package app.refresh;

import java.util.Objects;

public final class ArrivalMark {
    public final Long time;
    public final Long entryTime;
    public final String key;

    public ArrivalMark(Long time, Long entryTime, String key) {
        this.time = time;
        this.entryTime = entryTime;
        this.key = key;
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
