package schedule;

import java.util.List;

/**
 * When a scheduled piece of work may run, as read from the remote config: a delay before the
 * first run, a gap kept around a reference time, and the windows it may run in. Any part that is
 * not configured is null.
 */
public class ScheduleConfig {
    /** Milliseconds to wait before the first run. */
    public Long initialDelay;

    public TimeGap timeGap;

    /** The windows the work may run in, as the config parser mapped them; never empty. */
    public List<Object> windows;

    @Override
    public String toString() {
        return "ScheduleConfig(initialDelay=" + initialDelay + ", timeGap=" + timeGap + ", windows=" + windows + ")";
    }
}
