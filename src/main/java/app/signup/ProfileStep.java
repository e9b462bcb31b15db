/*
 * Step that settles which profile the session signs in with. It counts as complete only when
 * profile info exists and lists no profiles. With auto-submit on and exactly one profile, execute
 * applies that profile directly; otherwise it opens a selection screen as a child of the flow.
 * applyProfileId stores the choice on the session, signs in and finishes the step.
 */
package app.signup;

import app.creditcard.AddCreditCardController;

import app.map.overlay.ActionConsumer;

import app.messages.EntityId;
import app.messages.ProfileAndCompany;
import app.messages.ProfilesAndCompanies;

import app.config.ClearTask;

import app.session.SessionManager2;

import timing.throttle.FactorySupplier;

public final class ProfileStep extends ManagedStep {
    public boolean autoSubmit;
    public boolean profileSubmitted;
    public boolean pending;

    @Override
    public final String getStepName() {
        return "ProfileStep";
    }

    @Override
    public final void reset() {
        this.pending = false;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final boolean isComplete() {
        ProfilesAndCompanies profilesAndCompanies = getAuthState().profileInfo;
        // Missing profile info counts as incomplete. Zero profiles completes the step and clears
        // both flags.
        boolean noProfiles = profilesAndCompanies != null && profilesAndCompanies.getProfileCount() == 0;
        if (noProfiles) {
            this.profileSubmitted = false;
            this.pending = false;
        }
        return noProfiles;
    }

    @Override
    public final void execute() {
        if (getAuthState().profileInfo != null) {
            ProfilesAndCompanies profilesAndCompanies = getAuthState().profileInfo;
            // The value stays null unless the count is exactly 1, so auto-submit never applies to
            // zero or to several profiles.
            ProfileAndCompany profileAndCompany = profilesAndCompanies.getProfileCount() == 1 ? (ProfileAndCompany) profilesAndCompanies.profiles.get(0) : null;
            // With exactly one profile, select it without asking.
            if (this.autoSubmit && profileAndCompany != null) {
                this.pending = false;
                applyProfileId(profileAndCompany.profileId);
                return;
            }
            // The selection screen opens only when the step is ready. The two SelectProfileHandler
            // kinds and the ClearTask are passed as its callbacks.
            if (isStepReady()) {
                this.flow.childRegistry.create(this.flow, new FactorySupplier(this, 23), new ActionConsumer(this, 16))
                        .o(new SelectProfileHandler(this, 0), new SelectProfileHandler(this, 1), new ClearTask(this, 11));
            }
        }
    }

    /**
     * Sets the chosen id as the session's profile token and clears both permits before signing in
     * and finishing. A null id throws IllegalArgumentException.
     */
    public final void applyProfileId(EntityId profileId) {
        this.profileSubmitted = true;
        SessionManager2 authState = getAuthState();
        if (profileId == null) {
            throw new IllegalArgumentException("profileId");
        }
        authState.profileToken = profileId;
        authState.secondaryPermit = null;
        authState.lastPermit = null;
        authState.signIn();
        finish();
    }

    public ProfileStep(AddCreditCardController addCreditCardController) {
        super(addCreditCardController);
    }
}
