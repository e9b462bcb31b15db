// Written from its caller: app.camera.DispatchRunnable (kind 21) shows a screen's message bar through it and hides it again.
package app.bars;

import app.ui.animation.BottomBarController;

/**
 * The bars a screen shows at its bottom, one at a time: a new bar takes the place of the one shown,
 * which is hidden first. Each bar's shown and hidden actions run as it comes and goes.
 */
public final class BarStack {
    /** The bar shown now; null while none is. */
    public BottomBarController current;
    /** What runs when the bar shown now is hidden. */
    public Runnable onHidden;
    /** Why the bar shown now will be hidden when a new one takes its place. */
    public int replaceReason;

    /**
     * Shows controller's bar in stack: the bar shown is hidden (its hidden action runs), then the
     * new bar is shown and onShown runs. anchor is the view the bar sits above; null puts it at the
     * bottom of its parent. replaceReason is the reason the new bar is hidden with when a later one
     * replaces it.
     */
    public static void show(BarStack stack, BottomBarController controller, Object anchor, Runnable onShown, Runnable onHidden, int replaceReason) {
        BottomBarController previous = stack.current;
        if (previous != null) {
            stack.hideCurrent(stack.replaceReason);
        }
        stack.current = controller;
        stack.onHidden = onHidden;
        stack.replaceReason = replaceReason;
        controller.show();
        if (onShown != null) {
            onShown.run();
        }
    }

    /** Hides the bar shown, if any (its hidden action runs). */
    public void hide() {
        hideCurrent(0);
    }

    private void hideCurrent(int reason) {
        BottomBarController shown = current;
        Runnable hidden = onHidden;
        current = null;
        onHidden = null;
        if (shown != null) {
            shown.hide(reason);
            if (hidden != null) {
                hidden.run();
            }
        }
    }
}
