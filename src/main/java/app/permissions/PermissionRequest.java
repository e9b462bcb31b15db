// Written from its callers: the main screen's booking flow (android.support.v4.media.session.a_2.e builds it),
// which MainScreen starts (request), its home tasks start (start) and HomeEventHandler closes and asks (running)
package app.permissions;

import java.util.List;
import java.util.function.Consumer;

import router.BaseRouter;

/**
 * Runs its steps in order: a step that should be skipped is passed over, the next is attached under the
 * flow (or under the step that advanced with its page open, over which it shows) and shows its child; its
 * dismissal (the step has ended) or advance runs the one after it. Once every step has
 * ended the flow is no longer running and gives TRUE to onResult; a step that was cancelled (backed out of)
 * ends it at once with FALSE. A closed flow shows no further step.
 */
public final class PermissionRequest extends app.session.PendingAction {
    public final List<BaseRouter> steps;
    public final Consumer<Boolean> onResult;
    private int next;

    /** The steps that went on with their page open (advanced), the latest first: the next step shows over it. */
    private final java.util.ArrayDeque<BaseRouter> open = new java.util.ArrayDeque<>();

    /** The steps' parent: hears each step's dismissal and advance. */
    private final BaseRouter root = new BaseRouter() {
        @Override
        public void show() {
            showNext();
        }

        @Override
        public void onChildAdvanced(BaseRouter child) {
            open.push(child);
            showNext();
        }

        @Override
        public void onChildDismissed(BaseRouter child) {
            if (!running) {
                return;
            }
            open.remove(child);
            if (child.isCancelled()) {
                // Backed out of a step shown over an advanced one: that step's page is shown again, and
                // goes on from there when it advances again.
                if (!open.isEmpty()) {
                    next = steps.indexOf(open.pop()) + 1;
                    return;
                }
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
                step.attach(open.isEmpty() ? root : open.peek());
                step.showChild();
                return;
            }
        }
        end(Boolean.TRUE);
    }

    /** Ends a running flow with the result; the pages of its advanced steps end with it. */
    private void end(Boolean result) {
        if (running) {
            running = false;
            while (!open.isEmpty()) {
                open.pop().dismiss();
            }
            onResult.accept(result);
        }
    }
}
