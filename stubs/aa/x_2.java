// Stand-in for the Facebook Android SDK: the feature callback that turns on its crash reports (CrashHandler), under the short name the code calls (aa.x_2).
package aa;

/**
 * Told by the feature manager whether the feature is on. The SDK would then install its handler
 * and send stored reports to Facebook; nothing is sent here, so an enabled feature only records
 * that it is on.
 */
public final class x_2 implements e2.g_2 {
    public final int kind;
    public boolean enabled;

    public x_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void d(boolean enabled) {
        this.enabled = enabled;
    }
}
