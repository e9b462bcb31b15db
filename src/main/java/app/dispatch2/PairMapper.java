/*
 * Implements a raw two-argument function whose behaviour is fixed by an integer opcode chosen at
 * construction. Most opcodes cast the first argument to a specific event or action type and wrap
 * it with the second argument in a new object. Opcodes 0, 17 and 18 instead compare the two
 * arguments and return a Boolean. Opcodes 20 and 21 read a keyed value out of a JSON object. Every
 * opcode outside 0–28 falls through to the default branch, and since both fields are final one
 * mapper can be reused for any number of calls.
 */
package app.dispatch2;

import app.api2.PaymentMethod;
import app.cards.CardAction;
import app.cards.CardEvent;
import app.cards.CardInput;
import app.cards.CardSource;
import app.cards.CardSourceAction;
import app.cards.CardState;
import app.comparison.PaymentMethodComparator;
import app.cardevents.CardFormEvent;
import app.dispatch.actions.DispatchAction;
import app.dispatch.actions.Payload;
import app.dispatch.actions.PayloadAction;
import app.dispatch.actions.RequestAction;
import signals.Signal;
import app.dispatch.actions.SignalAction;
import app.dispatch.actions.Target;
import app.dispatch.actions.TargetAction;
import text.MessageFormatter;
import json.JsonException;
import json.JsonObject;
import app.log.AppLog;
import app.messages.EntityId;
import app.messages.VehicleType;
import app.util4.GeoUtils;
import app.actions.MessageSendAction;
import app.controller.events.DetailsEvent;
import app.controller.events.TopicsEvent;
import app.actions.TopicsAction;
import app.view.KeyAction;
import app.view.ViewCommand;
import app.view.LayoutDirection;
import app.view.LayoutEvent;
import app.view.PermissionAction;
import viewevents.PermissionEvent;
import app.view.ResizeAction;
import app.view.ResizeEvent;
import app.view.ScrollAction;
import app.view.ScrollEvent;
import app.view.StateAction;
import app.contracts.ImageAction;
import app.view.TouchAction;
import app.contracts.LinkAction;
import app.view.ViewAction;
import app.view.ViewActionResult;
import viewevents.ViewEvent;
import app.view.ViewEventAction;
import app.view.ViewLayoutAction;
import app.view.ViewLayoutEvent;
import app.view.ViewStateAction;
import ui.event.PromoAction;
import ui.event.PromoEvent;

import java.util.Objects;
import java.util.function.BiFunction;

/**
 * 按 opcode 选择行为的二元映射函数。
 */
public final class PairMapper implements BiFunction {

    /**
     * Selects the branch taken in apply; it is fixed for the mapper's lifetime, so callers choose
     * the behaviour once when constructing it.
     */
    public final int opcode;
    /** The object the pairs are made for (the session, for FactorySupplier kind 4's envelopes); null for the plain opcodes. */
    public final Object target;

    /**
     * Constructor for the plain opcodes, which leaves target null.
     */
    public PairMapper(int opcode) {
        this(null, opcode);
    }

    public PairMapper(Object target, int opcode) {
        this.target = target;
        this.opcode = opcode;
    }

    @Override
    public Object apply(Object o1, Object o2) {
        // Each branch casts its arguments without checking, so an argument of the wrong type for
        // the opcode throws ClassCastException instead of returning a value.
        switch (opcode) {
            case 0: {
                final VehicleType ve1 = (VehicleType) o1;
                final VehicleType ve2 = (VehicleType) o2;
                // Two vehicles match only when GeoUtils.sameLatLng accepts both positions and
                // their types are equal; Objects.equals counts two null types as equal.
                return GeoUtils.sameLatLng(ve1.position, ve2.position) && Objects.equals(ve1.type, ve2.type);
            }
            case 1:
                return new RequestAction((app.actions.ComposeAction) o1, o2);
            case 2:
                // Opcodes 2, 6 and 13 build the same ViewEventAction from the same casts, so
                // changing one of them alone makes them behave differently.
                return new ViewEventAction((ViewEvent) o1, o2);
            case 3:
                return new DetailsEvent((MessageSendAction) o1, o2);
            case 4:
                return new TopicsEvent((TopicsAction) o1, o2);
            case 5:
                return new KeyAction((ViewCommand) o1, o2);
            case 6:
                return new ViewEventAction((ViewEvent) o1, o2);
            case 7:
                return new LayoutDirection((LayoutEvent) o1, o2);
            case 8:
                return new PermissionAction((PermissionEvent) o1, o2);
            case 9:
                return new ResizeAction((ResizeEvent) o1, o2);
            case 10:
                // The connection status controller's commands, as its operation screen (StateStore kind 1) reads them.
                return new app.contracts.OperationEvent((app.actions.InfoScreenAction) o1, o2);
            case 11:
                return new ScrollAction((ScrollEvent) o1, o2);
            case 12:
                return new StateAction((ImageAction) o1, o2);
            case 13:
                return new ViewEventAction((ViewEvent) o1, o2);
            case 14:
                return new TouchAction((LinkAction) o1, o2);
            case 15:
                return new DispatchAction((CardFormEvent) o1, o2);
            case 16:
                return new PayloadAction((Payload) o1, o2);
            case 17:
                // Returns the comparator's Boolean result directly, so this opcode yields a
                // Boolean rather than a wrapper object.
                return PaymentMethodComparator.isSame((PaymentMethod) o1, (PaymentMethod) o2);
            case 18: {
                final EntityId id1 = (EntityId) o1;
                final EntityId id2 = (EntityId) o2;
                // Objects.equals treats two null ids as equal and a single null as unequal;
                // otherwise it defers to EntityId.equals.
                return Objects.equals(id1, id2);
            }
            case 19:
                return new CardEvent((CardInput) o1, o2);
            case 20: {
                final JsonObject json = (JsonObject) o1;
                final String key = (String) o2;
                // Starts as null so that a failed lookup returns null instead of propagating the
                // JsonException.
                Object value = null;
                try {
                    value = json.getString(key);
                } catch (JsonException e) {
                    // The failure is logged with the JSON object and the key and then swallowed,
                    // so callers only see null.
                    AppLog.INSTANCE.error(MessageFormatter.concat("PermanentStorageUtils jsonToStringMapper (", String.valueOf(json), ", ", key,
                            "): JSONException"), e);
                }
                return value;
            }
            case 21: {
                final JsonObject json = (JsonObject) o1;
                final String key = (String) o2;
                Object value = null;
                try {
                    // The primitive result of getLong is autoboxed to a Long, and on JsonException
                    // the value stays null, so callers must accept a null Long.
                    value = json.getLong(key);
                } catch (JsonException e) {
                    AppLog.INSTANCE.error(MessageFormatter.concat("PermanentStorageUtils jsonToLongMapper (", String.valueOf(json), ", ", key,
                            "): JSONException"), e);
                }
                return value;
            }
            case 22:
                return new SignalAction((Signal) o1, o2);
            case 23:
                return new ViewActionResult((ViewAction) o1, o2);
            case 24:
                return new ViewLayoutAction((ViewLayoutEvent) o1, o2);
            case 25:
                return new ViewStateAction((ViewEvent) o1, o2);
            case 26:
                return new CardAction((CardState) o1, o2);
            case 27:
                return new TargetAction((Target) o1, o2);
            case 28:
                return new PromoEvent((PromoAction) o1, o2);
            // Catches every other opcode, including negative values and values above 28. A
            // mistyped opcode therefore builds a CardSourceAction and fails only when o1 is not a
            // CardSource.
            default:
                return new CardSourceAction((CardSource) o1, o2);
        }
    }

}
