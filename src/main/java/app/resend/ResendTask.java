package app.resend;

import java.util.concurrent.Callable;

/**
 * A step of a resend token request, chosen by kind: 2 gets the token (as a Callable), 0 hands the
 * token to the controller's callbacks, 1 hands them the failure. Both ends clear the pending task.
 */
public final class ResendTask implements Callable, Vh.f_2 {
    public final ResendController controller;
    public final int kind;

    public ResendTask(ResendController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        return controller.requestToken();
    }

    @Override
    public void accept(Object value) {
        controller.pendingTask = null;
        switch (kind) {
            case 0:
                controller.callbacks.onToken((String) value);
                return;
            default:
                controller.callbacks.onFailure((Throwable) value);
        }
    }
}
