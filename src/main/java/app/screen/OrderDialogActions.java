package app.screen;

import java.util.function.Supplier;

/** The screen actions of the order screen's dialog buttons (kind: which button); null is a button that only closes. */
public final class OrderDialogActions implements Supplier<Object> {
    public final int kind;

    public OrderDialogActions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            // kind 0: app/screen/OrderPresenter.java (promo dialog confirm)
            // kind 1: app/screen/OrderPresenter.java (unrestricted-order proceed)
            // kind 2, 3: app/screen/OrderPresenter.java (identity check, face verification)
            // kind 4: app/screen/OrderPresenter.java (show active ride)
            // kind 5: app/screen/OrderPresenter.java (credentials)
            default:
                // The order screen maps no dialog action (its action clicks are only kept as a disposable).
                return null;
        }
    }
}
