/*
 * Keeps the last Runnable handed to post without running it. A later post replaces it.
 */
package app.view;

import app.ui.RunnableHost;

public final class CallbackField
        extends ViewBase
        implements RunnableHost {
    public Runnable callback;

    @Override
    public final void post(Runnable action) {
        callback = action;
    }

    @Override
    public final void setValue(Object value) {
        // The value is ignored.
    }
}
