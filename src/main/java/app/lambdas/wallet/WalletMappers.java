package app.lambdas.wallet;

import app.wallet.events.ControllerEvent;
import ui.event.ScreenEvent;

import java.util.function.BiFunction;

/**
 * Turns a wallet screen's action and its value into the event sent to its presenter; kind 6 is
 * the transaction details screen.
 */
public final class WalletMappers implements BiFunction<Object, Object, Object> {
    public final int kind;

    public WalletMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        switch (kind) {
            case 6:
                // The cast checks that the action belongs to the transaction details screen.
                return new ScreenEvent((ControllerEvent) action, value);
            default:
                return new ScreenEvent((Enum) action, value);
        }
    }
}
