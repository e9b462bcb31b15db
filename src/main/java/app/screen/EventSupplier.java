/*
 * Maps a fixed integer kind to one constant event, message or value, chosen in get() by a switch.
 * Each call to get() builds a new object, except in the string cases. The groups are: kinds 0–5
 * order-details events, 6–8 exit messages, 9–11 log texts, 12 an empty single value, 13–18
 * call-warning messages, 19–24 profile image events, 25–27 exit and wallet signals, and 28 and
 * above trip-edit events.
 */
package app.screen;

import app.flow.ExitAction;
import app.flow.ExitEvent;
import app.flow.ExitKind;
import app.flow.ExitMessage;
import layout.ExitSignal;
import layout.ExitTarget;

import app.checkout.flow.PhotoSource;

import ui.event.OrderDetailsAction;
import ui.event.OrderDetailsEvent;
import ui.event.TripEditAction;
import ui.event.TripEditEvent;
import ui.event.WalletFlowAction;
import ui.event.WalletFlowEvent;

import userevents.CallWarningKind;
import userevents.CallWarningMessage;
import app.exit.ExitKindCode;
import app.dialog.ExitMessageCode;
import app.actions.ImageAction;
import app.profile.event.UserInfoEvent;

import app.rx.SingleValue;

import java.util.Optional;
import java.util.function.Supplier;

public final class EventSupplier implements Supplier {
    /**
     * Set once in the constructor. Every value outside 0–28, negatives included, falls to the
     * default branch.
     */
    public final int kind;

    public EventSupplier(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // There is no error for an unknown kind. For example, kind 99 or -1 silently yields the
        // ADD_CARD_AND_CONFIRM_ORDER event.
        switch(this.kind) {
            case 0: {
                return new OrderDetailsEvent(OrderDetailsAction.EXIT_BACK, null);
            }
            case 1: {
                return new OrderDetailsEvent(OrderDetailsAction.CANCEL_CONFIRMED, null);
            }
            case 2: {
                // Kinds 2 and 3 share the action and differ only in the Boolean payload, TRUE for
                // one choice and FALSE for the other.
                return new OrderDetailsEvent(OrderDetailsAction.PICK_NEW_OR_OLD_TIME, Boolean.TRUE);
            }
            case 3: {
                return new OrderDetailsEvent(OrderDetailsAction.PICK_NEW_OR_OLD_TIME, Boolean.FALSE);
            }
            case 4: {
                return new OrderDetailsEvent(OrderDetailsAction.UPDATE_PRICE, null);
            }
            case 5: {
                return new OrderDetailsEvent(OrderDetailsAction.PICKUP_TIME, null);
            }
            case 6: {
                // Kinds 6, 7 and 8 build three different message types. Receivers tell them apart
                // by class as well as by kind constant.
                return new ExitMessage(ExitKind.EXIT, null);
            }
            case 7: {
                return new ExitMessageCode(ExitKindCode.EXIT, null);
            }
            case 8: {
                return new ExitMessageCode(ExitKindCode.LOGOUT_ACCOUNT, null);
            }
            case 9: {
                // String literals are interned by Java, so kinds 9–11 return the same instance on
                // every call, unlike the other branches.
                return "Exception during Disconnect of connection loop of actor.";
            }
            case 10: {
                return "Exception in handling actor onActivityCRx.";
            }
            case 11: {
                return "Exception on Pong message handling.";
            }
            case 12: {
                // Wraps an empty Optional, giving a single result that carries no value.
                return SingleValue.of(Optional.empty());
            }
            case 13: {
                return new CallWarningMessage(CallWarningKind.CALL_WARNING_ACCEPTED, null);
            }
            case 14: {
                // Kinds 14, 15, 16 and 18 each produce a CallWarningMessage(EXIT, null). They are
                // separate instances with the same content, so one handler covers all four.
                return new CallWarningMessage(CallWarningKind.EXIT, null);
            }
            case 15: {
                return new CallWarningMessage(CallWarningKind.EXIT, null);
            }
            case 16: {
                return new CallWarningMessage(CallWarningKind.EXIT, null);
            }
            case 17: {
                return new CallWarningMessage(CallWarningKind.AGREE_TO_MERGE, null);
            }
            case 18: {
                return new CallWarningMessage(CallWarningKind.EXIT, null);
            }
            case 19: {
                // Kinds 19 and 20 share OBTAIN_IMAGE and differ only in the photo source, CAMERA
                // or GALLERY.
                return new UserInfoEvent(ImageAction.OBTAIN_IMAGE, PhotoSource.CAMERA);
            }
            case 20: {
                return new UserInfoEvent(ImageAction.OBTAIN_IMAGE, PhotoSource.GALLERY);
            }
            case 21: {
                return new UserInfoEvent(ImageAction.DELETE_CURRENT_AVATAR, null);
            }
            case 22: {
                return new UserInfoEvent(ImageAction.SAVE, null);
            }
            case 23: {
                return new UserInfoEvent(ImageAction.GOTO_APP_SETTINGS, null);
            }
            case 24: {
                return new UserInfoEvent(ImageAction.LOGOUT_CONFIRMED, null);
            }
            case 25: {
                return new ExitEvent(ExitAction.EXIT, null);
            }
            case 26: {
                return new WalletFlowEvent(WalletFlowAction.LOCATION_POLICY_ACCEPTED, null);
            }
            case 27: {
                return new ExitSignal(ExitTarget.EXIT, null);
            }
            case 28: {
                // Kind 28 is the only explicit trip-edit case. The other trip-edit event comes
                // from the default branch.
                return new TripEditEvent(TripEditAction.ADD_STOP, null);
            }
            default: {
                return new TripEditEvent(TripEditAction.ADD_CARD_AND_CONFIRM_ORDER, null);
            }
        }
    }
}
