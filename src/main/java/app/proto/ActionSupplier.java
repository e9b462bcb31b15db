package app.proto;

import app.checkout.flow.PhotoSource;
import operators.EmptyCompletion;
import app.dialogs.CallWarningAction;
import app.dialogs.CallWarningEvent;
import app.dialogs.SuccessAction;
import app.dialogs.SuccessEvent;
import app.dialogs.ThreeDsAction;
import app.dialogs.ThreeDsEvent;
import app.events.CardAction;
import app.cards.CardEvent;
import app.flow.ExitAction;
import app.flow.ExitEvent;
import app.pickup.PickupEffect;
import app.pickup.PickupEvent;
import app.flow.FlowUtils;
import app.support.SupportAction;
import app.support.SupportEvent;
import app.tls.SignatureScheme;
import ui.event.CancelOrderAction;
import ui.event.CancelOrderEvent;
import ui.event.PromoCodeAction;
import ui.event.PromoCodeEvent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.function.Supplier;

/**
 * Supplier chosen by index; each get() call builds a new object, except index 0, which always
 * returns null.
 */
public final class ActionSupplier implements Supplier {

    /**
     * <p>Индекс фабрики</p>
     */
    public final int index;

    public ActionSupplier(int factoryIndex) {
        this.index = factoryIndex;
    }

    @Override
    public final Object get() {
        // Case 4 sits out of numeric order, which changes nothing since a switch matches by value.
        switch (index) {
            case 0: {
                return null;
            }
            // Maps each SignatureScheme by its code as an int, so two schemes with the same code
            // keep only the one put last.
            case 1: {
                HashMap result = new HashMap<>();
                for (SignatureScheme algorithm : SignatureScheme.values()) {
                    result.put((int) algorithm.code, algorithm);
                }
                return result;
            }
            case 2: {
                return FlowUtils.of(EmptyCompletion.INSTANCE);
            }
            case 3: {
                return new CardEvent(CardAction.SHOW_APP_SETTINGS, null);
            }
            case 5: {
                return new CardEvent(CardAction.EXIT, null);
            }
            case 6: {
                return new CallWarningEvent(CallWarningAction.CALL_WARNING_ACCEPTED, null);
            }
            case 7: {
                return new ThreeDsEvent(ThreeDsAction.CANCEL_3DS, null);
            }
            case 8: {
                return new SuccessEvent(SuccessAction.SUCCESS_CONFIRMED, null);
            }
            case 4: {
                return new CardEvent(CardAction.PENDING_CARD_AGREED, null);
            }
            // Returns a new empty set on every call, so callers never share it.
            case 9: {
                return new HashSet();
            }
            case 10: {
                return new PickupEffect(PickupEvent.LOGOUT_CONFIRMED, null);
            }
            case 11: {
                return new PickupEffect(PickupEvent.OBTAIN_IMAGE, PhotoSource.CAMERA);
            }
            case 12: {
                return new PickupEffect(PickupEvent.OBTAIN_IMAGE, PhotoSource.GALLERY);
            }
            case 13: {
                return new PickupEffect(PickupEvent.GOTO_APP_SETTINGS, null);
            }
            case 14: {
                return new PickupEffect(PickupEvent.SHOW_DOCUMENT_IMAGE, null);
            }
            // Cases 15 and 16 return the same effects as 11 and 12, and cases 20 and 21 match;
            // either index gives an equal event.
            case 15: {
                return new PickupEffect(PickupEvent.OBTAIN_IMAGE, PhotoSource.CAMERA);
            }
            case 16: {
                return new PickupEffect(PickupEvent.OBTAIN_IMAGE, PhotoSource.GALLERY);
            }
            case 17: {
                return new PickupEffect(PickupEvent.DELETE_DOCUMENT, null);
            }
            case 18: {
                return new PickupEffect(PickupEvent.CONFIRM_PERSONAL_DATA_CONSENT, null);
            }
            case 19: {
                return new PickupEffect(PickupEvent.SHOW_PRIVACY_POLICY, null);
            }
            case 20: {
                return new PromoCodeEvent(PromoCodeAction.EXIT, null);
            }
            case 21: {
                return new PromoCodeEvent(PromoCodeAction.EXIT, null);
            }
            case 22: {
                return new SupportEvent(SupportAction.CONFIRM_CALL, null);
            }
            case 23: {
                return new CancelOrderEvent(CancelOrderAction.EXIT, null);
            }
            case 24: {
                return new CancelOrderEvent(CancelOrderAction.CANCEL_ORDER_WITH_CONFIRMED_FEE, null);
            }
            case 25: {
                return new CancelOrderEvent(CancelOrderAction.EXIT, null);
            }
            case 26: {
                return new CancelOrderEvent(CancelOrderAction.CALL_TO_COMPANY, null);
            }
            case 27: {
                return new CancelOrderEvent(CancelOrderAction.MAIL_TO_COMPANY, null);
            }
            case 28: {
                return new CancelOrderEvent(CancelOrderAction.EXIT, null);
            }
            // Any index not listed, including negative ones, yields an exit event, so an unknown
            // index never throws here.
            default: {
                return new ExitEvent(ExitAction.EXIT, null);
            }
        }
    }
}
