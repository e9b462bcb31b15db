package windowcompat;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/** Switches a window's status bar between light (dark icons) and dark (light icons), by API level. */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    /** API 35 and up: the insets controller alone decides the status bar's appearance. */
    public static void applyApi35(Window window, boolean isLight) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(isLight ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }

    /**
     * API 30 to 34: the controller sets the appearance, and the decor view's light status bar flag
     * is kept in step, because some releases still read the flag.
     */
    @SuppressWarnings("deprecation")
    public static void applyApi30(Window window, boolean isLight) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(isLight
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        applyApi35(window, isLight);
    }
}
