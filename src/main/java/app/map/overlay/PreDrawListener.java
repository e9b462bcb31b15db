package app.map.overlay;

import android.view.ViewTreeObserver;

/**
 * Runs a task once, before the next draw: it removes itself from the view tree observer first, so
 * later draws do not run the task again.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ViewTreeObserver observer;
    public final Runnable task;

    public PreDrawListener(ViewTreeObserver observer, Runnable task) {
        this.observer = observer;
        this.task = task;
    }

    @Override
    public boolean onPreDraw() {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        }
        task.run();
        return true;
    }
}
