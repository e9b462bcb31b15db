/*
 * Runs one of two side effects for the wallet screen, chosen by the kind fixed at construction.
 * Kind 0 hides progress; any other kind records onboarding as done.
 */
package app.checkout3;

import app.functional.ThrowingRunnable;
import app.ride.ui.HomeCommand;
import app.analytics.Analytics;

public final class OnboardingAction implements ThrowingRunnable {
    public final int kind;
    public final MainScreen wallet;

    public OnboardingAction(MainScreen screen, int index) {
        kind = index;
        wallet = screen;
    }

    @Override
    public final void run() {
        var kind = this.kind;
        var wallet = this.wallet;
        switch (kind) {
            case 0: {
                // Emits SHOW_PROGRESS with false. No analytics or preference is touched on this
                // path.
                wallet.emitActionWithValue(HomeCommand.SHOW_PROGRESS, false);
                return;
            }
            default: {
                Analytics.track("Wallet_Onboarding");
                // The flag is stored as the string form of true, not as a boolean, so readers of
                // this key must compare strings.
                wallet.onboardingStore.prefs.putString("ONBOARDING_WALLET_KEY", String.valueOf(true));
                return;
            }
        }
    }
}
