package app.time;

import java.util.concurrent.TimeUnit;

/**
 * The units a duration is written in, from nanoseconds to days, each with its JDK unit.
 */
public enum TimeUnit2 {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    TimeUnit2(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
