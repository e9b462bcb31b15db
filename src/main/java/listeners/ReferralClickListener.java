// Written from its caller (DispatchingCallback kind 13, the referral row's action button): shares the referral from the screen's host.
package listeners;

import app.referral.ReferralInfo;
import app.referral.ReferralShareHandler;
import app.referral.SelectionController;
import localization.ReferralStrings;

/**
 * The referral row's action: hands the screen's host (the referrals activity) to the referral
 * share handler, which sends the invite text (active referral) or the plain share text through the
 * system share sheet. Nothing happens while the screen has no host.
 */
public final class ReferralClickListener implements Runnable {
    public final SelectionController controller;
    public final boolean active;
    public final ReferralInfo info;
    public final ReferralStrings strings;

    public ReferralClickListener(SelectionController controller, boolean active, ReferralInfo info, ReferralStrings strings) {
        this.controller = controller;
        this.active = active;
        this.info = info;
        this.strings = strings;
    }

    @Override
    public void run() {
        controller.getController().ifPresent(new ReferralShareHandler(controller, active, info, controller.getMessages()));
    }
}
