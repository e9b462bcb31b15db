// Stand-in for the Facebook Android SDK: FetchedAppSettingsManager under the short name the code calls (e2.p_2).
package e2;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The app settings fetched from Facebook. Nothing is fetched here: d() tells the waiting
 * callbacks (e) at once, and h() gives no settings.
 */
public final class p_2 {
    /** The app settings of one app id; m is its cloud bridge configuration. */
    public static final class Settings {
        public Object m;
    }

    /** Callbacks waiting for the settings. */
    public static final ConcurrentLinkedQueue<Runnable> e = new ConcurrentLinkedQueue<>();

    private p_2() {
    }

    /** Loads the settings and tells each waiting callback; with nothing to fetch they are told at once. */
    public static void d() {
        Runnable callback;
        while ((callback = e.poll()) != null) {
            callback.run();
        }
    }

    /** The settings of the app id already fetched, or null: none are fetched here. */
    public static Settings h(String appId, boolean force) {
        return null;
    }
}
