// Stand-in for the Facebook Android SDK: the feature callback that turns on its ANR reports (ANRHandler), under the short name the code calls (ab.b_2).
package ab;

/**
 * Told by the feature manager whether the feature is on. The SDK would then install its handler
 * and send stored reports to Facebook; nothing is sent here, so an enabled feature only records
 * that it is on.
 */
public final class b_2 implements e2.g_2 {
    public final int kind;
    public boolean enabled;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void d(boolean enabled) {
        this.enabled = enabled;
    }
}
