package app.runnables;

import app.onboarding.DelayedAction;

/** A runnable posted once a frame, by kind: 7 lets an onboarding countdown report and reschedule itself. */
public final class FrameCallback implements Runnable {
    public final Object target;
    public final int kind;

    public FrameCallback(Object target, int kind) {
        if (kind != 7) {
            throw new IllegalArgumentException("FrameCallback has no kind " + kind);
        }
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((DelayedAction) target).scheduleCallback();
    }
}
