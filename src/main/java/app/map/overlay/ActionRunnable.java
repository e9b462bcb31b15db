package app.map.overlay;

import app.checkout.flow.TickScheduler;
import app.rx.Observer;
import app.signup.AuthController;
import app.signup.CodeController;
import app.signup.DelayedResetTask;
import app.signup.FirstSignInStep;
import app.signup.NoCodeState;
import app.signup.RequestPermissionsStep;
import app.signup.RetryCountdownState;

import java.util.List;

/**
 * A deferred action on its target, chosen by kind (posted to a handler or a view, or handed on as a
 * callback): 0 flushes a map fragment's pending update, 6 runs a tick of a TickScheduler, 11
 * completes a Completable's emitter, 12 retries the last authentication, 13 re-checks a first
 * sign-in step's delayed reset, 14 goes on to a signup step's next permission, 15 ends a retry
 * countdown, 17 hides the code screen's wrong-code text once its code changes again, 22 scrolls a Pix key type
 * row's list to the row.
 */
public final class ActionRunnable implements Runnable, callbacks.PermissionCallback {
    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((MapBaseFragment) target).flushPendingUpdate();
                return;
            case 6: {
                // The posted tick has run, so refresh may queue the next one.
                TickScheduler scheduler = (TickScheduler) target;
                scheduler.scheduled = false;
                scheduler.refresh();
                return;
            }
            case 11:
                ((Observer) target).onComplete();
                return;
            case 12: {
                AuthController controller = (AuthController) target;
                controller.authenticate(controller.authMethod, controller.authValue);
                return;
            }
            case 13:
                // The two seconds have passed: the reset task now cancels the pending step and
                // activates the first sign-in step.
                new DelayedResetTask((FirstSignInStep) target, 0).run();
                return;
            case 14: {
                // The asked permission has been answered; the next one is asked, or the step ends.
                RequestPermissionsStep step = (RequestPermissionsStep) target;
                step.permissionIndex++;
                if (step.permissionIndex >= step.permissionRequest.source.permissionTypes.size()) {
                    step.finish();
                } else {
                    step.requestPermissions();
                }
                return;
            }
            case 15: {
                // The retry time is reached: the code screen shows its no-code state.
                CodeController controller = ((RetryCountdownState) target).controller;
                controller.setStep(new NoCodeState(controller));
                return;
            }
            case 17:
                // The code screen (ScreenBinder 1) got a new code: the wrong-code text of the last one goes.
                ((app.flow.FlowScreen) ((app.wallet.screen.ScreenBinder) target).presenter).resendLabel.setVisible(false);
                return;
            case 22: {
                // A Pix key type row was bound selected: its list scrolls to it.
                app.timeline.TimelineItemHolder row = (app.timeline.TimelineItemHolder) target;
                row.recyclerView.smoothScrollToPosition(row.getAdapterPosition());
                return;
            }
            default:
                throw new IllegalStateException("Unknown action kind " + kind + " for " + target);
        }
    }
}
