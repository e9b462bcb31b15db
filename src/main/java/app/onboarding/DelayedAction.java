/*
 * Counts down to a deadline: each scheduleCallback call reports the remaining milliseconds to its
 * consumer and, while time remains, posts its runnable on the view's handler 16 ms later; at or
 * past the deadline it reports 0 and posts nothing.
 */
package app.onboarding;

import app.platform.PlatformSupport;
import app.platform.FeatureGate;

import app.checkout3.ActionConsumer;

import app.os.MainHandler;

import app.runnables.FrameCallback;

public final class DelayedAction {
    public static DelayedAction instance;
    public boolean cancelled;
    public long deadline;
    public Object view;
    public Object callback;
    public Object runnable;

    public String getValueIfReady() {
        return FeatureGate.enabled.get() && PlatformSupport.isSupported() ? (String) view : null;
    }

    public void scheduleCallback() {
        ActionConsumer consumer = (ActionConsumer) callback;
        // A cancelled action reports nothing and posts nothing, even if its runnable still runs.
        if (cancelled) {
            return;
        }
        long now = System.currentTimeMillis();
        long deadline = this.deadline;
        if (now < deadline) {
            consumer.accept(deadline - now);
            ((MainHandler) view).postDelayed((FrameCallback) runnable, 16L);
        } else {
            consumer.accept(0L);
        }
    }
}
