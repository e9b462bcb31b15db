/*
 * Forwards visibility changes in one of two ways. Built with a UserPropertyPlugin (kind 0), it
 * sets APP_MAXIMIZED to "true" or "false". Built with no argument (kind 1), it pushes each value
 * into a subject it creates itself.
 */
package app.analytics2;

import app.events3.LifecycleListener;

public final class ValueForwarder implements LifecycleListener {

    public final int kind;
    public final Object subject;

    public ValueForwarder() {
        this.kind = 1;
        this.subject = ri.b_2.H();
    }

    public ValueForwarder(final UserPropertyPlugin subject) {
        this.kind = 0;
        this.subject = subject;
    }

    @Override
    public void onVisibilityChanged(final boolean visible) {
        switch (this.kind) {
            case 0:
                ((UserPropertyPlugin) this.subject).setUserProperty("APP_MAXIMIZED", String.valueOf(visible));
                break;
            default:
                ((ri.b_2) this.subject).onNext(visible);
                break;
        }
    }
}
