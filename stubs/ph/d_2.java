package ph;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

/**
 * Stand-in for gRPC's AtomicBackoff (shortened ph.d_2): a named value (a) held in b that callers
 * raise when it proves too small; c is the logger they report that to.
 */
public final class d_2 {
    public static final Logger c = Logger.getLogger(d_2.class.getName());
    public final String a;
    public final AtomicLong b;

    public d_2(String name, long initialValue) {
        this.a = name;
        this.b = new AtomicLong(initialValue);
    }

    /** The value as read now, for a later backoff. */
    public I0.b_2 getState() {
        return new I0.b_2(this, b.get());
    }
}
