// Written from its caller (DelayedAction.getValueIfReady): whether the platform the app runs on supports the gated value.
package app.platform;

/** Whether the running platform supports what FeatureGate lets through; every supported SDK does. */
public final class PlatformSupport {
    private PlatformSupport() {
    }

    public static boolean isSupported() {
        return true;
    }
}
