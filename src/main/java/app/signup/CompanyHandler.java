/*
 * Reacts to a set-up model or a plain signal on a SetupStep. A model with a real company id signs
 * in under that company and moves the step on; otherwise, and for any kind other than 0, it only
 * applies the left-to-right layout.
 */
package app.signup;

import app.checkout.flow.Model;
import app.functional.ValueConsumer;
import app.messages.EntityId;
import app.session.SessionManager2;

public final class CompanyHandler implements ValueConsumer {
    public final int kind;
    public final SetupStep step;

    public CompanyHandler(SetupStep setupStep, int i) {
        this.kind = i;
        this.step = setupStep;
    }

    @Override
    public final void accept(Object obj) {
        if (this.kind != 0) {
            this.step.applyLeftToRightLayout();
            return;
        }
        Model model = (Model) obj;
        SetupStep setupStep = this.step;
        EntityId companyId = model.companyId;
        // Both a missing id and the NONE marker count as no company.
        if (companyId == null || companyId == EntityId.NONE) {
            setupStep.applyLeftToRightLayout();
        } else {
            SessionManager2 session = setupStep.getSessionManager();
            // The profile token and last permit are cleared and the company id becomes the
            // secondary permit before signIn, so the sign-in is made with the company permit.
            session.profileToken = null;
            session.secondaryPermit = companyId;
            session.lastPermit = null;
            session.signIn();
            setupStep.advance();
        }
    }
}
