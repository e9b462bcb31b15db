package app.platform;

/** Whether the platform lets the app report crashes; the user's consent switches it. */
public final class Platform {
    private static volatile boolean enabled = true;

    private Platform() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
