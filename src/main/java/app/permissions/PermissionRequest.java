// Written from its callers: the main screen's booking flow (android.support.v4.media.session.a_2.e builds it),
// which MainScreen starts (request), its home tasks start (start) and HomeEventHandler closes and asks (running)
package app.permissions;

import java.util.List;
import java.util.function.Consumer;

import router.BaseRouter;

/**
 * Runs its steps in order: a step that should be skipped is passed over, the next is attached under the
 * flow and shows its child; its dismissal (the step has ended) runs the one after it. Once every step has
 * ended the flow is no longer running and gives TRUE to onResult; a step that was cancelled (backed out of)
 * ends it at once with FALSE. A closed flow shows no further step.
 */
public final class PermissionRequest extends app.session.PendingAction {
    public final List<BaseRouter> steps;
    public final Consumer<Boolean> onResult;
    private int next;

    /** The steps' parent: hears each step's dismissal. */
    private final BaseRouter root = new BaseRouter() {
        @Override
        public void show() {
            showNext();
        }

        @Override
        public void onChildDismissed(BaseRouter child) {
            if (child.isCancelled()) {
                end(Boolean.FALSE);
                return;
            }
            showNext();
        }
    };

    public PermissionRequest(List<BaseRouter> steps, Consumer<Boolean> onResult) {
        this.steps = steps;
        this.onResult = onResult;
    }

    /** request() under the name the home tasks start it by. */
    public void start() {
        request();
    }

    public void request() {
        running = true;
        root.show();
    }

    private void showNext() {
        while (running && next < steps.size()) {
            BaseRouter step = steps.get(next++);
            if (!step.shouldSkip()) {
                step.attach(root);
                step.showChild();
                return;
            }
        }
        end(Boolean.TRUE);
    }

    /** Ends a running flow with the result. */
    private void end(Boolean result) {
        if (running) {
            running = false;
            onResult.accept(result);
        }
    }
}
