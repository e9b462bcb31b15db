// Written from its callers (PaymentCallback, PaymentRouter): the screen supplier of a top-up payment flow for one gateway.
package app.factory2;

import app.messages.EntityId;
import app.navigation2.Context2;

import java.util.function.Supplier;

/**
 * Supplies the screen of a top-up payment flow for one gateway, as ScreenFactory builds it: mode 0 the
 * gateway's contact sheet (BottomSheetScreen, shown in the account form by NavigateToActivity 7), mode 1
 * the Pix details (ChoiceScreen, PixDetailsActivity: NavigateToActivity 8), mode 2 the account screen
 * (AccountPresenter, the account form: NavigateToActivity 11). The component's flow factory opens it.
 */
public final class PaymentFactory implements Supplier<Object> {
    public final Context2 component;
    public final EntityId entityId;
    public final int mode;

    public PaymentFactory(Context2 component, EntityId entityId, int mode) {
        this.component = component;
        this.entityId = entityId;
        this.mode = mode;
    }

    @Override
    public Object get() {
        // The flows' screens, as their results are read (text.appearance.Mapper 7, PaymentMapper 7, PaymentOps 7).
        return new ScreenFactory(this.component, this.entityId, this.mode).get();
    }
}
