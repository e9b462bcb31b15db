package P5;

/**
 * Stand-in for facebook-core's AppEventsLogger settings (shortened P5.b_2): s() is the flush
 * behaviour, AUTO unless set.
 */
public final class b_2 {
    public static volatile R1.l flushBehavior = R1.l.AUTO;

    private b_2() {
    }

    public static R1.l s() {
        return flushBehavior;
    }
}
