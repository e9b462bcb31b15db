package app.remoteconfig.dispatch;

import app.remoteconfig.listeners.RolloutListener;
import rollouts.RolloutSnapshot;

/**
 * A delivery run on a listener executor; kind 1 hands a rollouts state to its rollout listener.
 */
public final class Dispatch implements Runnable {
    public final Object listener;
    public final Object value;
    public final int kind;

    public Dispatch(Object listener, Object value, int kind) {
        this.listener = listener;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((RolloutListener) listener).onRolloutsChanged((RolloutSnapshot) value);
                break;
            default:
                throw new IllegalStateException("Unknown dispatch kind " + kind);
        }
    }
}
