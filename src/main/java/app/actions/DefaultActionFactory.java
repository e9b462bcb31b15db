package app.actions;

import app.events2.RatingEvent;
import app.ride.ui.PaymentEvent;

import java.util.function.BiFunction;

/**
 * Builds the command a screen sends to its view from a label and a payload, choosing the command
 * type by kind: 20 makes a rating screen command (RatingAction labels), 22 an address screen
 * command (AddressEvent labels, which the address view reads from a PaymentEvent), 10 a navigation
 * screen command, 26 a side menu command (the FeedbackEvent the menu view reads), 14 a home screen
 * command (HomeCommand labels, which the home presenter reads from an EnumPayloadEventM), 11 a tips
 * screen command (TipsEvent labels, which the tips view reads from a WaypointWrapperEvent), 13 a
 * saved places screen command (PlacesCommand labels, in a PlacesEvent), 19 a dashboard command
 * (ItemsEvent labels, which the dashboard reads from an OrderStateEvent).
 */
public final class DefaultActionFactory implements BiFunction {
    public final int kind;

    public DefaultActionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object label, Object payload) {
        switch (kind) {
            case 20:
                return new RatingEvent((Enum) label, payload);
            case 22:
                return new PaymentEvent((Enum) label, payload);
            case 10:
                // The coupons screen's commands (ActionHandler 0 to its PromoFlow, which reads ProfileEvents).
                return new app.ride.ui.ProfileEvent((Enum) label, payload);
            case 26:
                return new app.ride.ui.FeedbackEvent((Enum) label, payload);
            case 14:
                return new app.ride.ui.EnumPayloadEventM((Enum) label, payload);
            case 11:
                return new app.ride.ui.WaypointWrapperEvent((Enum) label, payload);
            case 13:
                return new app.ride.ui.PlacesEvent((Enum) label, payload);
            case 19:
                return new app.ride.ui.OrderStateEvent((Enum) label, payload);
            case 21:
                // The share-app screen's commands (CheckoutStep variant 2), as its SelectionController reads them.
                return new app.ride.ui.PickupEvent((Enum) label, payload);
            default:
                throw new IllegalStateException("DefaultActionFactory: unknown kind " + kind);
        }
    }
}
