// Written from its callers: MainScreen runs kind 0 when a vertical request ends and kind 1 once the wallet onboarding is done
package app.checkout3;

public final class ScreenTransformer implements Vh.a_2 {
    public final MainScreen screen;
    public final int kind;

    public ScreenTransformer(MainScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // The vertical request ended: the progress shown for it goes away.
            screen.post(app.ride.ui.HomeCommand.SHOW_PROGRESS, Boolean.FALSE);
        } else {
            // Onboarding done: the key navigateToWallet checks is stored, so the next visit skips it.
            screen.accountStore.prefs.putString("ONBOARDING_WALLET_KEY", "true");
        }
    }
}
