/*
 * One send, identified by its send time and id.
 */
package timing.throttle;

import java.util.Objects;

public final class Slot {
    public final long sentTime;
    public final long id;

    public Slot(long sentTime, long id) {
        this.sentTime = sentTime;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        // Matches the sorted-slot ordering by send time then id, so equal slots also compare as
        // equal.
        return (this.sentTime == ((Slot) other).sentTime && this.id == ((Slot) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{sentTime, id});
    }
}
