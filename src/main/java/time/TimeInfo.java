package time;

import java.util.Objects;

/**
 * The scheduled pickup time of an order: the server time, the UTC offset of the pickup place and
 * its time zone id (null when unknown), as an order template gives them.
 */
public final class TimeInfo {
    public final Long pickupTime;
    public final Long timezoneOffset;
    public final String timezoneId;
    /**
     * The same values under the names the pickup time lookup reads: as a timed record (timestamp,
     * id, name) and as a time zone result (the zone's id and its offset).
     */
    public final Long timestamp;
    public final Long id;
    public final String name;
    public final String zone;
    public final Long offset;

    public TimeInfo(Long pickupTime, Long timezoneOffset, String timezoneId) {
        this.pickupTime = pickupTime;
        this.timezoneOffset = timezoneOffset;
        this.timezoneId = timezoneId;
        this.timestamp = pickupTime;
        this.id = timezoneOffset;
        this.name = timezoneId;
        this.zone = timezoneId;
        this.offset = timezoneOffset;
    }

    /** Whether a time is set; 0 or less means the order is for now. */
    public boolean isScheduled() {
        return pickupTime != null && pickupTime > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TimeInfo)) {
            return false;
        }
        TimeInfo other = (TimeInfo) o;
        return Objects.equals(pickupTime, other.pickupTime) && Objects.equals(timezoneOffset, other.timezoneOffset)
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
