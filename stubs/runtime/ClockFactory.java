// Stand-in for datatransport-runtime's clock factories (shortened to runtime.ClockFactory): kind 0 the wall clock, any other kind the uptime clock.
package runtime;

import app.inject.Factory;

/** Makes a clock: a source of the current time in milliseconds. */
public final class ClockFactory implements Factory<ClockFactory.Clock> {
    public final int kind;

    public ClockFactory(int kind) {
        this.kind = kind;
    }

    /** The current time in milliseconds. */
    public interface Clock {
        long getTime();
    }

    @Override
    public Clock get() {
        return kind == 0 ? System::currentTimeMillis : () -> System.nanoTime() / 1_000_000L;
    }
}
