package app.widget;

import app.ui.RunnableHost;

/**
 * Records the last posted runnable and enabled flag; value and visibility calls change nothing.
 */
public final class RunnableValueBinding implements RunnableHost {
    public Runnable action;
    public boolean enabled;
    /** The view bound, when built over one (null for the plain binding). */
    public android.view.View view;

    public RunnableValueBinding() {
    }

    /** Over the view with id viewId in activity (the select-on-map screen's passenger-info stub). */
    public RunnableValueBinding(android.app.Activity activity, int viewId) {
        this.view = activity.findViewById(viewId);
    }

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
        if (view != null) {
            view.setVisibility(z ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
