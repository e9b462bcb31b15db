package app.flows;

import app.rx.Completion;

/** Builds the account flows the sign-in screens run: switching profile and logging out. */
public interface FlowFactory {
    Completion createSwitchProfileFlow();

    Completion createLogoutFlow();
}
