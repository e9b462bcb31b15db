/*
 * Produces one of a fixed set of defaults on each call of get, picked by the integer id fixed at
 * construction. The choices are trip, menu, order, wallet and referral events with a null second
 * argument, empty collections, lookup maps built from enum values, a cache, an image picker, a
 * string constant, the current time or a new AES key. Most branches build a new object on each
 * call, so a caller that needs one shared instance must keep the result itself.
 */
package app.presentation.order;


import ui.event.TripActionMenuEvent;
import cache.Cache;

import cardform.Item;
import cardform.ItemPair;

import app.core3.ServiceRegistry;
import app.core3.TraceFactory;

import app.dispatch7.TaggedDispatcher;

import app.flow.FlowUtils;

import app.actions.ImageAction;
import app.profile.event.UserInfoEvent;

import imagepicker.ImagePicker;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.function.Supplier;

import javax.crypto.KeyGenerator;

import sources.EmptyValue;

import ui.event.OrderActionEvent;
import ui.event.OrderActionMenu;
import ui.event.ReferralAction;
import ui.event.ReferralEvent;
import ui.event.TripActionMenu;
import ui.event.TripEditAction;
import ui.event.TripEditEvent;
import ui.event.WalletMenuAction;
import ui.event.WalletMenuEvent;

import rpc.StatusCode;

import tls.CipherSuite;

import app.hashing.HashAlgorithm;

/** Supplies a value chosen by the id given at construction. */
public final class DefaultValueFactory implements Supplier {
    /**
     * Selects the branch of get; it is final, so one instance always returns the same kind of
     * value.
     */
    public final int $id;

    public DefaultValueFactory(int i) {
        this.$id = i;
    }

    /**
     * The registry argument is not stored, so this constructor behaves like the one-argument form.
     */
    public DefaultValueFactory(ServiceRegistry serviceRegistry, int i) {
        this.$id = i;
    }

    @Override
    public final Object get() {
        switch (this.$id) {
            case 0:
                return new TripEditEvent(TripEditAction.FINISH_INTERNAL, null);
            case 1:
                return new TripEditEvent(TripEditAction.ADD_STOP, null);
            case 2:
                return new TripEditEvent(TripEditAction.CHOOSE_TIME, null);
            case 3:
                return new TripEditEvent(TripEditAction.ADD_CARD_AND_CONFIRM_ORDER, null);
            case 4:
                return new ItemPair(Item.CLOSE_DIALOG, null);
            case 5:
                return new LinkedList();
            case 6:
                // Cases 6 to 8 index every enum constant by its code field. If two constants share
                // a code, the later one in declaration order replaces the earlier one in the map.
                HashMap typesByCode = new HashMap();
                for (HashAlgorithm type : HashAlgorithm.values()) {
                    typesByCode.put(type.code, type);
                }
                return typesByCode;
            case 7:
                HashMap suitesById = new HashMap();
                for (CipherSuite suite : CipherSuite.values()) {
                    suitesById.put(suite.suiteId, suite);
                }
                return suitesById;
            case 8:
                HashMap statusesByCode = new HashMap();
                for (StatusCode status : StatusCode.values()) {
                    statusesByCode.put(status.code, status);
                }
                return statusesByCode;
            case 9:
                return FlowUtils.of(EmptyValue.INSTANCE);
            case 10:
                return new TripActionMenuEvent(TripActionMenu.ENABLE_PUSH_NOTIFICATIONS, null);
            case 11:
                return new TripActionMenuEvent(TripActionMenu.CANCEL_CONFIRMED, null);
            case 12:
                return new TripActionMenuEvent(TripActionMenu.EXIT, null);
            case 13:
                return new ImagePicker();
            case 14:
                return new OrderActionEvent(OrderActionMenu.REMOVE_RECENT_ORDER, null);
            case 15:
                return new UserInfoEvent(ImageAction.CUSTOM, new ReferralEvent(ReferralAction.REFERRAL_STATUS_CONFIRMED, null));
            case 16:
                return new UserInfoEvent(ImageAction.CUSTOM, new ReferralEvent(ReferralAction.CONFIRM_DELETE_ACCOUNT, null));
            case 17:
                return new UserInfoEvent(ImageAction.CUSTOM, new ReferralEvent(ReferralAction.REFERRAL_STATUS_CONFIRMED, null));
            case 18:
                return new WalletMenuEvent(WalletMenuAction.SHOW_MORE_MERCHANTS, null);
            case 19:
                return new WalletMenuEvent(WalletMenuAction.CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG, null);
            case 20:
                return new TraceFactory(new TaggedDispatcher(10));
            case 21:
                return new Cache();
            case 22:
                return "android/passenger";
            case 23:
                // Boxed as a Long holding the milliseconds at the moment of the call, so each get
                // gives a fresh timestamp rather than one fixed at construction.
                return System.currentTimeMillis();
            default:
                // Any id not matched above, including negatives and values from 24 up, creates a
                // new 128-bit AES key on every call. A missing AES provider surfaces as an
                // unchecked RuntimeException that wraps the checked exception.
                try {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                    keyGenerator.init(128);
                    return keyGenerator.generateKey();
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException("Crypto service initialization error", e);
                }
        }
    }
}
