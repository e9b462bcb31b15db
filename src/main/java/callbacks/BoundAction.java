package callbacks;

import java.util.function.Consumer;

/** An action bound to its target and argument, run when a task succeeds (kind: which action). */
public final class BoundAction implements Runnable, Consumer<Object> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public BoundAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            // kind 11: app/phone2/RemoteConfigListener.kt (the fetched config was activated; the update
            //   argument is for the listener's core callback, which the listener keeps private)
            default:
                break;
        }
    }

    @Override
    public void accept(Object result) {
        run();
    }
}
