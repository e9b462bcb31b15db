// Written from its caller: app.navigation.order.TaskDispatcher kind 16 (a progress bar shown as the screen's bottom section).
package sections;

import app.ui.animation.BottomBarController;

/** Shows a bar as a screen's bottom section, in place of the one shown before. */
public final class SectionAnimator {
    private SectionAnimator() {
    }

    /**
     * Hides the current bar of sections (with hideReason) and shows bar in its place; onShown runs
     * once it is shown and onHidden once it goes away. anchor is the view the bar would slide from
     * (null: it appears in place).
     */
    public static void show(SectionStack sections, BottomBarController bar, Object anchor,
            Runnable onShown, Runnable onHidden, int hideReason) {
        sections.hide(hideReason);
        sections.replaceReason = hideReason;
        bar.show();
        sections.current = bar;
        sections.onCurrentHidden = onHidden;
        if (onShown != null) {
            onShown.run();
        }
    }
}
