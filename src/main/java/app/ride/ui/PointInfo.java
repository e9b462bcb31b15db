/*
 * Value object for a route point's display state, an int code, and an optional time. equals,
 * hashCode and toString all work from these two fields.
 */
package app.ride.ui;

import java.util.Objects;

import app.state.PointStates;

public final class PointInfo {
    public final int state;
    public final Long time;
    public PointInfo(int state, Long l) {
        this.state = state;
        this.time = l;
    }
    /**
     * The exact class must match, so subclasses never compare equal. Two null times count as
     * equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PointInfo.class != obj.getClass()) {
            return false;
        }
        PointInfo pointInfo = (PointInfo) obj;
        return this.state == pointInfo.state && Objects.equals(this.time, pointInfo.time);
    }
    public final int hashCode() {
        // The hash combines the key that PointStates derives from state with time, which may be
        // null.
        return Objects.hash(PointStates.hashKey(this.state), this.time);
    }
    public final String toString() {
        int i = this.state;
        String str = "null";
        // Codes 1 to 4 get names, and any other code, including 0, prints as null. For example,
        // state 3 with time 5 gives PointInfo{state=TIME, time=5}.
        switch (i) {
            case 1:
                str = "EMPTY";
                break;
            case 2:
                str = "PROGRESS";
                break;
            case 3:
                str = "TIME";
                break;
            case 4:
                str = "DRAGGING";
                break;
        }
        return "PointInfo{state=" + str + ", time=" + this.time + "}";
    }
}
