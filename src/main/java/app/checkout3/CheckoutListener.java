// Written from its callers: the action factory of the wallet status screen (checkout.flow.ScreenPresenter).
package app.checkout3;

import app.events2.WalletEvent;

import java.util.function.BiFunction;

/**
 * Makes the event a screen sends its controller from an action and its value. Kind 20 (the
 * wallet status screen) makes a WalletEvent, which its controller (wallet.screen.ScreenBinder
 * kind 10) reads.
 */
public final class CheckoutListener implements BiFunction {
    public final int kind;

    public CheckoutListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        return new WalletEvent((Enum) action, value);
    }
}
