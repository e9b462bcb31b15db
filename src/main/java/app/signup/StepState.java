// Written from its callers (app.wallet.handlers.CallbackAction kind 14, onOpenStore): the sign-in state a step's callbacks read.
package app.signup;

import app.messages.EntityId;
import app.messages.ProfilesAndCompanies;

/**
 * What a step knows of the sign-in when its callback runs: the profiles the session received,
 * the profile token chosen, and a way to let the flow go on.
 */
public final class StepState {
    public final ManagedStep step;
    /** The profiles the session received; null when none were. */
    public final ProfilesAndCompanies profiles;
    /** The profile the session is signed in with; null when none was chosen. */
    public final EntityId entityId;

    public StepState(ManagedStep step) {
        this.step = step;
        this.profiles = step.getSessionManager().profileInfo;
        this.entityId = step.getSessionManager().profileToken;
    }

    /** The step is done: the flow goes on to its next steps. */
    public void proceed() {
        step.advance();
    }
}
