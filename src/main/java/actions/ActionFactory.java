package actions;

import app.pairs.TypedValue2;
import app.ride.ui.CardEvent;
import app.ride.ui.EnumPayloadEvent;
import app.ride.ui.EnumPayloadEventB;
import app.ride.ui.EnumPayloadEventE0;
import app.ride.ui.EnumPayloadEventF;
import app.ride.ui.EnumPayloadEventG;
import app.ride.ui.EnumPayloadEventI;

import java.util.function.BiFunction;

/**
 * Wraps a presenter's command and its value in the event class its screen reads, chosen by the
 * presenter's kind: coupon entry 7, bonus 8, order cancel 9, time picker 17, waypoints 24 and 25,
 * coupon activation 28, the info and sign-in status screens 2 (AppUpdateController), the preorder created screen 18; onboarding, the menu, the order summary (29) and the rest get the plain event.
 */
public final class ActionFactory implements BiFunction {
    public final int kind;

    public ActionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public TypedValue2 apply(Object action, Object value) {
        Enum command = (Enum) action;
        switch (kind) {
            case 7:
                return new EnumPayloadEventB(command, value);
            case 8:
                return new EnumPayloadEventF(command, value);
            case 9:
                return new EnumPayloadEventI(command, value);
            case 17:
                return new EnumPayloadEventE0(command, value);
            case 24:
            case 25:
                return new CardEvent(command, value);
            case 28:
                return new EnumPayloadEventG(command, value);
            case 2:
                return new app.contracts.OperationEvent(command, value);
            case 18:
                return new ui.event.PreorderEvent(command, value);
            default:
                return new EnumPayloadEvent(command, value);
        }
    }
}
