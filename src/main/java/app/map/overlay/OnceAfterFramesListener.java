/*
 * Runs the action once, on the second pre-draw after registration, then removes itself. It always
 * returns true, so every frame still draws.
 */
package app.map.overlay;

import android.view.ViewTreeObserver;

public final class OnceAfterFramesListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewTreeObserver observer;
    public final ActionRunnable action;

    public int remainingFrames = 2;

    public OnceAfterFramesListener(final ViewTreeObserver observer, final ActionRunnable action) {
        this.observer = observer;
        this.action = action;
    }

    @Override
    public final boolean onPreDraw() {
        remainingFrames--;

        // The count goes 2, 1, 0 and then negative, so the action cannot run twice even if the
        // listener is never removed.
        if (remainingFrames == 0) {
            action.run();

            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            }
        }

        return true;
    }
}
