package e2;

/**
 * Stand-in for the Facebook Android SDK: FeatureManager under the short name the code calls.
 * No gatekeepers are fetched here, so a feature is enabled when it and every feature it belongs
 * to are on by default.
 */
public final class j_2 {
    private j_2() {
    }

    /** Hands the callback whether the feature is enabled. */
    public static void a(g_2 callback, h_2 feature) {
        callback.d(b(feature));
    }

    /** Whether the feature and every feature above it are enabled. */
    public static boolean b(h_2 feature) {
        for (h_2 f = feature; f != null; f = f.parent) {
            if (!f.defaultEnabled) {
                return false;
            }
        }
        return true;
    }
}
