/*
 * Handles how the profile selection screen ends for a ProfileStep. Mode 0 reads the finished
 * controller, and any other mode takes the error from opening it. A dismissal or an error
 * subscribes to the scope's state stream with a LogoutConsumer; a verified result clears
 * profileSubmitted and activates the step; otherwise a real selection is applied.
 */
package app.signup;

import app.rx.Completion;

import app.checkout.flow.ToggleLayoutController;
import app.di.LogoutConsumer;
import app.functional.ValueConsumer;
import app.messages.EntityId;
import app.processor.Processor;
import app.observers.ResultObserver;
import app.rx.Single;
import kh.ErrorHandler;
import app.wrapper.Schedulers;

public final class SelectProfileHandler implements ValueConsumer {
    public final int mode;
    public final ProfileStep owner;

    public SelectProfileHandler(ProfileStep profileStep, int n) {
        this.mode = n;
        this.owner = profileStep;
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0: {
                ToggleLayoutController toggleLayoutController = (ToggleLayoutController) object;
                boolean dismissed = toggleLayoutController.dismissed;
                ProfileStep profileStep = this.owner;
                // dismissed is checked before verified, so a controller with both set takes the
                // state stream path.
                if (dismissed) {
                    Processor processor = profileStep.flow.scope;
                    Completion stateStream = processor.createStateStream();
                    app.heartbeat.MainScheduler errorHandler = Schedulers.errorHandler;
                    LogoutConsumer logoutConsumer = new LogoutConsumer(processor, 2);
                    stateStream.subscribe(new ResultObserver(0, logoutConsumer, errorHandler));
                } else if (toggleLayoutController.verified) {
                    profileStep.profileSubmitted = false;
                    profileStep.activate();
                } else {
                    EntityId entityId = toggleLayoutController.selectedItem;
                    // EntityId.NONE counts as no selection, like null, and leaves the step as it
                    // was.
                    if (entityId != null && entityId != EntityId.NONE) {
                        profileStep.applyProfileId(entityId);
                    }
                }
                return;
            }
            default: {
                // The error is logged with its throwable before the same state stream subscription
                // a dismissal makes.
                Throwable throwable = (Throwable) object;
                ManagedStep step = this.owner;
                step.logger.error("Error on show SelectProfileController.", throwable);
                Processor processor = step.flow.scope;
                Completion stateStream = processor.createStateStream();
                app.heartbeat.MainScheduler errorHandler = Schedulers.errorHandler;
                LogoutConsumer logoutConsumer = new LogoutConsumer(processor, 2);
                stateStream.subscribe(new ResultObserver(0, logoutConsumer, errorHandler));
                return;
            }
        }
    }
}
