// Written from its callers (flows.FlowTask builds it for a mobile-money top-up's payment; text.appearance.Mapper kind 9
// follows the items the screen gives).
package app.screens;

import app.actions.InstructionScreenAction;
import app.api2.PaymentType;
import app.checkout.flow.BaseLocationScreen;
import app.events2.InstructionAction;
import app.events2.InstructionEvent;
import app.instructions.CallbackHolder1;
import app.messages.EntityId;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.payments.PaymentTypeNames;
import app.presenter2.BaseController;
import app.subjects.ValueSubject;
import app.wallet.screen.ScreenBinder;

import events.Cache;

import java.util.function.BiFunction;

/**
 * The payment screen of a mobile-money top-up (MTN, M-Pesa through Flocash; its view FlocashPaymentActivity, ScreenBinder
 * screen 4): the method's title and the instructions the provider sent for the payment, which the passenger follows on
 * the phone. items gives what the screen puts out, each one as it comes; it ends when the passenger leaves.
 */
public class ListScreen extends BaseLocationScreen {
    /** What the screen puts out, each one as it comes. */
    public final ValueSubject<Object> items = new ValueSubject<>();
    /** The provider's instructions for the payment (HTML). */
    public final String instructions;
    /** The payment order the instructions are for. */
    public final EntityId payment;
    public final PaymentType paymentType;
    /** Its view's binder (made while the controller is built, before the fields above are set). */
    private ScreenBinder binder;

    public ListScreen(Cache cache, String instructions, EntityId payment, PaymentType paymentType) {
        super(cache);
        this.instructions = instructions;
        this.payment = payment;
        this.paymentType = paymentType;
        // Its view reads InstructionEvents (ScreenBinder screen 4).
        this.actionFactory = (BiFunction) (action, value) -> new InstructionEvent((Enum) action, value);
    }

    @Override
    public void subscribeToEvents() {
        super.subscribeToEvents();
        ((CallbackHolder1) binder.delegate).titleLabel.setValue(binder.settings().paymentTitle(PaymentTypeNames.nameOf(paymentType)));
        emitActionWithValue(InstructionAction.SHOW_INSTRUCTION, instructions);
    }

    @Override
    public BaseController createInteractor(ServiceBundle bundle) {
        binder = new ScreenBinder(bundle, 4);
        ((CallbackHolder1) binder.delegate).toolbar.setNavigationIcon(binder.icons.get("CROSS"));
        return binder;
    }

    @Override
    public void handleAction(LabeledValue event) {
        if (event.label == InstructionScreenAction.EXIT) {
            items.onComplete();
            onComplete();
        }
    }
}
