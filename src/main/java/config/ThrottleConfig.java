package config;

import app.numeric.LongHolder;
import app.numeric.SizedValueSource;

import java.util.Collections;
import java.util.List;

/**
 * How sends are throttled: a fixed interval between sends (null: none), a delay policy (null:
 * none) and any number of counting windows.
 */
public final class ThrottleConfig {
    public final LongHolder fixedInterval;
    public final DelayPolicy delayPolicy;
    public final List<WindowSpec> windows;

    public ThrottleConfig(LongHolder fixedInterval, DelayPolicy delayPolicy, List<WindowSpec> windows) {
        this.fixedInterval = fixedInterval;
        this.delayPolicy = delayPolicy;
        this.windows = windows == null ? Collections.<WindowSpec>emptyList() : windows;
    }

    /**
     * A delay between sends: its timestamp is the delay in milliseconds; mode 1 delays one send at a
     * time, any other mode delays while a request is pending.
     */
    public interface DelayPolicy extends SizedValueSource {
        int mode();
    }
}
