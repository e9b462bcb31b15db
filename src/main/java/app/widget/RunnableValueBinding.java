package app.widget;

import app.ui.RunnableHost;

/**
 * Records the last posted runnable and enabled flag; value and visibility calls change nothing.
 */
public final class RunnableValueBinding implements RunnableHost {
    public Runnable action;
    public boolean enabled;

    @Override
    public final void post(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public final void setValue(Object obj) {
        String str = (String) obj;
    }

    @Override
    public final void setVisible(boolean z) {
    }
}
