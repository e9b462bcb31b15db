package time;

// A chosen pickup time: the moment (ms since the epoch) with the time zone it was picked in.
public final class PickupTime {
    public final long dateTime;
    /** The zone's offset from UTC at dateTime, in milliseconds. */
    public final long offset;
    public final String zoneId;

    public PickupTime(long dateTime, long offset, String zoneId) {
        this.dateTime = dateTime;
        this.offset = offset;
        this.zoneId = zoneId;
    }
}
