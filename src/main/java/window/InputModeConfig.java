package window;

import android.view.Window;

/**
 * How a screen's window makes room for the keyboard: the soft input mode it sets (16, adjust
 * resize, lays the screen out again above the keyboard).
 */
public final class InputModeConfig {
    public final int softInputMode;

    public InputModeConfig(int softInputMode) {
        this.softInputMode = softInputMode;
    }

    /** Sets this mode on the window. */
    public void apply(Window window) {
        window.setSoftInputMode(softInputMode);
    }
}
