// Written from its caller: app.navigation.order.TaskDispatcher kind 16 (the bottom sections of a screen, one shown at a time).
package sections;

import app.ui.animation.BottomBarController;

/**
 * The bars a screen shows at its bottom, one at a time: the current one, with the callback told
 * when it goes away.
 */
public final class SectionStack {
    public BottomBarController current;
    public Runnable onCurrentHidden;
    /** The reason code the current bar is hidden with when another replaces it. */
    public int replaceReason;

    /** Takes the current bar away (nothing when none is shown). */
    public void hideCurrent() {
        hide(replaceReason);
    }

    /** hideCurrent, under the name the message bar hides its bar by (a state without text). */
    public void hide() {
        hideCurrent();
    }

    void hide(int reason) {
        BottomBarController bar = current;
        Runnable hidden = onCurrentHidden;
        current = null;
        onCurrentHidden = null;
        if (bar != null) {
            bar.hide(reason);
            if (hidden != null) {
                hidden.run();
            }
        }
    }
}
