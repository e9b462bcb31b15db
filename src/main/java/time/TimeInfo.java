package time;

import java.util.Objects;

/**
 * The scheduled pickup time of an order: the server time, the UTC offset of the pickup place and
 * its time zone id (null when unknown), as an order template gives them.
 */
public final class TimeInfo {
    public final long pickupTime;
    public final long timezoneOffset;
    public final String timezoneId;

    public TimeInfo(long pickupTime, long timezoneOffset, String timezoneId) {
        this.pickupTime = pickupTime;
        this.timezoneOffset = timezoneOffset;
        this.timezoneId = timezoneId;
    }

    /** Whether a time is set; 0 or less means the order is for now. */
    public boolean isScheduled() {
        return pickupTime > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TimeInfo)) {
            return false;
        }
        TimeInfo other = (TimeInfo) o;
        return pickupTime == other.pickupTime && timezoneOffset == other.timezoneOffset
                && Objects.equals(timezoneId, other.timezoneId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pickupTime, timezoneOffset, timezoneId);
    }

    @Override
    public String toString() {
        return "TimeInfo(pickupTime=" + pickupTime + ", timezoneOffset=" + timezoneOffset + ", timezoneId=" + timezoneId + ")";
    }
}
