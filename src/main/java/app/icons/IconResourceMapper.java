/*
 * Maps string icon keys to Android drawable resource ids and wraps each hit in a new
 * ResourceImageSource. resolveIcon does the work in two switch statements on the exact key. The
 * second switch is consulted only when the first found nothing, and a key that neither switch
 * knows, like a null key, gives null. The other public methods pass the key straight to
 * resolveIcon and return its result unchanged. The mapper has no fields, so any instance gives the
 * same answer for the same key.
 */
package app.icons;

import app.phone2.ResourceImageSource;
import avas.ride.taxi.maldives.passenger.R;

/**
 * Has no fields and no explicit constructor, so an instance is only a holder for these lookups.
 */
public final class IconResourceMapper {
    /** The same as resolveIcon, under the name the screens call. */
    public final ResourceImageSource icon(String tag) {
        // Adds nothing to the lookup; a null or unknown tag gives null here too, so callers have
        // to check the result.
        return resolveIcon(tag);
    }

    /** The same as resolveIcon: the icon of a resource key. */
    public final ResourceImageSource lookup(String tag) {
        // Each call gets a fresh ResourceImageSource, so two lookups of the same tag do not return
        // the same object.
        return resolveIcon(tag);
    }

    /** The same as resolveIcon, under the name the tariff screen asks its icons by. */
    public final ResourceImageSource imageFor(String tag) {
        // Case matters: imageFor("ic_plus") misses both switches and returns null, while "IC_PLUS"
        // finds a drawable.
        return resolveIcon(tag);
    }

    /**
     * Trace: "IC_CALL" falls to the first switch's default with id still null, matches in the
     * second switch, and yields a source built from R.drawable.ic_call. "IC_PLUS" matches in the
     * first switch, so the second switch is skipped.
     */
    public final ResourceImageSource resolveIcon(String tag) {
        // Declared as Number rather than int so that null can mean no match yet; the int drawable
        // constants are boxed on assignment.
        Number id = null;
        // A switch on a null String throws NullPointerException, so both switches are guarded by a
        // null test.
        if (tag != null) {
            // String switches compare with equals after a hash check, so keys must match exactly,
            // including case and underscores.
            switch (tag) {
                case "ADDRESS_FAVORITE":
                    id = R.drawable.address_favorite;
                    break;
                // "IC_PLUS" and "IC_PLUS_SMALL" in the second table are distinct keys with their
                // own drawables; neither is matched by prefix.
                case "IC_PLUS":
                    id = R.drawable.ic_plus;
                    break;
                case "IC_MAIN_FOOD_GROCERIES":
                    id = R.drawable.ic_main_food_groceries;
                    break;
                case "IC_MAIN_MARKET":
                    id = R.drawable.ic_main_market;
                    break;
                case "SERVICE_TYPE_PLACEHOLDER_SMALL":
                    id = R.drawable.service_type_placeholder_small;
                    break;
                case "MAP_CARD_NO_SERVICE":
                    id = R.drawable.map_card_no_service;
                    break;
                case "IC_MAIN_EXPRESS":
                    id = R.drawable.ic_main_express;
                    break;
                case "IC_MAIN_DELIVERY":
                    id = R.drawable.ic_main_delivery;
                    break;
                case "IC_MAIN_FAST_DELIVERY":
                    id = R.drawable.ic_main_fast_delivery;
                    break;
                case "IC_MAIN_CONVENIENCE_STORE":
                    id = R.drawable.ic_main_convenience_store;
                    break;
                case "IC_MESSAGE_UNREAD":
                    id = R.drawable.ic_message_unread;
                    break;
                // Keys may contain digits, as here; they are matched as plain text like any other
                // key.
                case "IC_MAIN_15_MINS_DELIVERY":
                    id = R.drawable.ic_main_15_mins_delivery;
                    break;
                case "WALLET_TRANSFER":
                    id = R.drawable.wallet_transfer;
                    break;
                case "IC_MAIN_30_MINS_DELIVERY":
                    id = R.drawable.ic_main_30_mins_delivery;
                    break;
                case "IC_MAIN_STORE":
                    id = R.drawable.ic_main_store;
                    break;
                case "PAYMENT_COUPON":
                    id = R.drawable.payment_coupon;
                    break;
                case "IC_MAIN_SUPERMARKET":
                    id = R.drawable.ic_main_supermarket;
                    break;
                case "IC_INVITE_USER":
                    id = R.drawable.ic_invite_user;
                    break;
                case "IC_MY_DOCUMENTS":
                    id = R.drawable.ic_my_documents;
                    break;
                case "IC_MAIN_MINIMARKET":
                    id = R.drawable.ic_main_minimarket;
                    break;
                case "IC_MAIN_EXPRESS_DELIVERY":
                    id = R.drawable.ic_main_express_delivery;
                    break;
                case "WALLET_SEND_INVITE":
                    id = R.drawable.wallet_send_invite;
                    break;
                case "IC_MAIN_GROCERY":
                    id = R.drawable.ic_main_grocery;
                    break;
                case "IC_COMPLETING_PREVIOUS_ORDER":
                    id = R.drawable.ic_completing_previous_order;
                    break;
                case "IC_MAIN_PHARMACY":
                    id = R.drawable.ic_main_pharmacy;
                    break;
                case "IC_WARNING_RED":
                    id = R.drawable.ic_warning_red;
                    break;
                case "IC_PROMO":
                    id = R.drawable.ic_promo;
                    break;
                case "IC_ROUTE":
                    id = R.drawable.ic_route;
                    break;
                case "IC_MAIN_MARKETPLACE":
                    id = R.drawable.ic_main_marketplace;
                    break;
                case "ADDRESS_DROPOFF":
                    id = R.drawable.address_dropoff;
                    break;
                case "IC_MAIN_HYPERMARKET":
                    id = R.drawable.ic_main_hypermarket;
                    break;
                case "ONBOARDING_WALLET_SAFETY":
                    id = R.drawable.onboarding_wallet_safety;
                    break;
                case "MAP_CARD_ADD_CARD":
                    id = R.drawable.map_card_add_card;
                    break;
                case "IC_SAVED_PLACES":
                    id = R.drawable.ic_saved_places;
                    break;
                case "PAYMENT_GOPAY":
                    id = R.drawable.payment_gopay;
                    break;
                case "IC_COUPONS":
                    id = R.drawable.ic_coupons;
                    break;
                case "IC_MAIN_EATS":
                    id = R.drawable.ic_main_eats;
                    break;
                case "IC_MAIN_FOOD":
                    id = R.drawable.ic_main_food;
                    break;
                case "IC_MAIN_SHOP":
                    id = R.drawable.ic_main_shop;
                    break;
                case "IC_MAIN_PET_STORE":
                    id = R.drawable.ic_main_pet_store;
                    break;
                case "SERVICE_TYPE_PLACEHOLDER":
                    id = R.drawable.service_type_placeholder;
                    break;
                case "MAP_CARD_THIRD_PARTY":
                    id = R.drawable.map_card_third_party;
                    break;
                // "IC_COUPON_SMALL" and "IC_COUPONS" above are separate entries that map to
                // separate drawables.
                case "IC_COUPON_SMALL":
                    id = R.drawable.ic_coupon_small;
                    break;
                // An unknown key leaves id null here, so the second switch gets its turn.
                default:
                    break;
            }
        }

        // Runs only after a miss in the first table. If the same key were put in both tables, the
        // first entry would win, since a hit there skips this block; Java rejects a key repeated
        // within one switch, but not across the two.
        if (id == null && tag != null) {
            switch (tag) {
                case "IC_BUSINESS_CARD":
                    id = R.drawable.ic_business_card;
                    break;
                case "IC_CALL":
                    id = R.drawable.ic_call;
                    break;
                case "IC_COPY":
                    id = R.drawable.ic_copy;
                    break;
                case "IC_INFO":
                    id = R.drawable.ic_info;
                    break;
                case "IC_USER":
                    id = R.drawable.ic_user;
                    break;
                case "IC_DRIVER":
                    id = R.drawable.ic_driver;
                    break;
                // Each of the five rating values has an unselected key and a selected key, listed
                // apart: RATING_n_UNSELECTED here and RATING_n_SELECTED further down, each mapping
                // to its own drawable.
                case "RATING_1_UNSELECTED":
                    id = R.drawable.rating_1_unselected;
                    break;
                case "DIALOG_ATTENTION":
                    id = R.drawable.dialog_attention;
                    break;
                case "PUSH_NOTIFICATIONS_INFO":
                    id = R.drawable.push_notifications_info;
                    break;
                // Card brands use the CREDIT_CARD_ prefix and each brand is its own case. The bare
                // CREDIT_CARD key near the end of this switch is a separate entry, not a fallback,
                // so an unlisted brand key gives null.
                case "CREDIT_CARD_AMERICAN_EXPRESS":
                    id = R.drawable.credit_card_american_express;
                    break;
                case "RATING_2_UNSELECTED":
                    id = R.drawable.rating_2_unselected;
                    break;
                case "IC_LOGOUT":
                    id = R.drawable.ic_logout;
                    break;
                case "CREDIT_CARD_UNIONPAY":
                    id = R.drawable.credit_card_unionpay;
                    break;
                case "RATING_3_UNSELECTED":
                    id = R.drawable.rating_3_unselected;
                    break;
                case "IC_ARROW_RIGHT_SMALL":
                    id = R.drawable.ic_arrow_right_small;
                    break;
                case "INSTAGRAM":
                    id = R.drawable.instagram;
                    break;
                case "IC_SECURE":
                    id = R.drawable.ic_secure;
                    break;
                case "RATING_4_UNSELECTED":
                    id = R.drawable.rating_4_unselected;
                    break;
                case "IC_NOTIFICATIONS":
                    id = R.drawable.ic_notifications;
                    break;
                case "IC_UPDATE":
                    id = R.drawable.ic_update;
                    break;
                // Sized variants, such as this _BIG key and PAYMENT_TERMINAL further down, are
                // separate entries; no suffix is stripped or added during lookup.
                case "PAYMENT_TERMINAL_BIG":
                    id = R.drawable.payment_terminal_big;
                    break;
                case "RATING_5_UNSELECTED":
                    id = R.drawable.rating_5_unselected;
                    break;
                case "IC_MY_ORDERS":
                    id = R.drawable.ic_my_orders;
                    break;
                case "IC_SPEAKER":
                    id = R.drawable.ic_speaker;
                    break;
                case "ARROW_LEFT":
                    id = R.drawable.arrow_left;
                    break;
                case "CREDIT_CARD_CARTE_BLANCHE":
                    id = R.drawable.credit_card_carte_blanche;
                    break;
                case "CREDIT_CARD_MASTERCARD":
                    id = R.drawable.credit_card_mastercard;
                    break;
                case "IC_SUCCESS":
                    id = R.drawable.ic_success;
                    break;
                case "CREDIT_CARD_SWITCH":
                    id = R.drawable.credit_card_switch;
                    break;
                case "CREDIT_CARD_DISCOVER":
                    id = R.drawable.credit_card_discover;
                    break;
                case "IC_CHEVRON_RIGHT":
                    id = R.drawable.ic_chevron_right;
                    break;
                case "CREDIT_CARD_BELKART":
                    id = R.drawable.credit_card_belkart;
                    break;
                case "IC_APPEARANCE":
                    id = R.drawable.ic_appearance;
                    break;
                case "PAYMENT_FAILED":
                    id = R.drawable.payment_failed;
                    break;
                case "IC_CARD_SMALL":
                    id = R.drawable.ic_card_small;
                    break;
                case "PAYMENT_NOT_PAID_BIG":
                    id = R.drawable.payment_not_paid_big;
                    break;
                case "IC_ORDERS_HISTORY":
                    id = R.drawable.ic_orders_history;
                    break;
                case "IC_IMAGE_PLACEHOLDER":
                    id = R.drawable.ic_image_placeholder;
                    break;
                case "IC_ARROW_RIGHT":
                    id = R.drawable.ic_arrow_right;
                    break;
                case "PAYMENT_ZAIN_CASH":
                    id = R.drawable.payment_zain_cash;
                    break;
                case "CREDIT_CARD_LASER":
                    id = R.drawable.credit_card_laser;
                    break;
                case "CREDIT_CARD_RUPAY":
                    id = R.drawable.credit_card_rupay;
                    break;
                case "IC_SETTINGS":
                    id = R.drawable.ic_settings;
                    break;
                case "IC_PLUS_SMALL":
                    id = R.drawable.ic_plus_small;
                    break;
                case "PAYMENT_WALLET":
                    id = R.drawable.payment_wallet;
                    break;
                case "IC_PERSONAL_INFORMATION":
                    id = R.drawable.ic_personal_information;
                    break;
                case "IC_ATTACHMENT":
                    id = R.drawable.ic_attachment;
                    break;
                case "TWITTER":
                    id = R.drawable.twitter;
                    break;
                case "HIGH_DEMAND":
                    id = R.drawable.high_demand;
                    break;
                case "WALLET_STATUS_TOP_UP_BY_COUPON":
                    id = R.drawable.wallet_status_top_up_by_coupon;
                    break;
                case "PAY_PAL":
                    id = R.drawable.pay_pal;
                    break;
                case "PAYMENT_ORANGE_MONEY":
                    id = R.drawable.payment_orange_money;
                    break;
                case "VK":
                    id = R.drawable.vk;
                    break;
                case "LIKE":
                    id = R.drawable.like;
                    break;
                case "AVATAR_PLACEHOLDER":
                    id = R.drawable.avatar_placeholder;
                    break;
                case "PAYMENT_FREE_BIG":
                    id = R.drawable.payment_free_big;
                    break;
                case "CREDIT_CARD_JCB":
                    id = R.drawable.credit_card_jcb;
                    break;
                case "CROSS":
                    id = R.drawable.cross;
                    break;
                // NOTIFICATIONS and IC_NOTIFICATIONS above map to different drawables; the IC_
                // prefix is part of the key.
                case "NOTIFICATIONS":
                    id = R.drawable.notifications;
                    break;
                case "IC_TICK_SMALL":
                    id = R.drawable.ic_tick_small;
                    break;
                case "CREDIT_CARD_MAESTRO":
                    id = R.drawable.credit_card_maestro;
                    break;
                case "WALLET_STATUS_TOP_UP_BY_CARD":
                    id = R.drawable.wallet_status_top_up_by_card;
                    break;
                case "PAYMENT_TERMINAL":
                    id = R.drawable.payment_terminal;
                    break;
                case "IC_COINS":
                    id = R.drawable.ic_coins;
                    break;
                case "IC_GLOBE":
                    id = R.drawable.ic_globe;
                    break;
                case "RATING_5_SELECTED":
                    id = R.drawable.rating_5_selected;
                    break;
                case "IC_SHARE":
                    id = R.drawable.ic_share;
                    break;
                case "IC_TRASH":
                    id = R.drawable.ic_trash;
                    break;
                case "TRACKING_TRANSPARENCY_INFO":
                    id = R.drawable.tracking_transparency_info;
                    break;
                case "PAYMENT_MTN":
                    id = R.drawable.payment_mtn;
                    break;
                case "PAYMENT_PIX":
                    id = R.drawable.payment_pix;
                    break;
                case "PAYMENT_CORPORATE":
                    id = R.drawable.payment_corporate;
                    break;
                case "CREDIT_CARD_DINERS_CLUB_INTERNATIONAL":
                    id = R.drawable.credit_card_diners_club_international;
                    break;
                case "APPLE_PAY":
                    id = R.drawable.apple_pay;
                    break;
                case "RATING_4_SELECTED":
                    id = R.drawable.rating_4_selected;
                    break;
                case "RATING_3_SELECTED":
                    id = R.drawable.rating_3_selected;
                    break;
                case "IC_WALLET_SMALL":
                    id = R.drawable.ic_wallet_small;
                    break;
                case "IC_PHONE_VERIFICATION":
                    id = R.drawable.ic_phone_verification;
                    break;
                case "IC_APP_FEEDBACK":
                    id = R.drawable.ic_app_feedback;
                    break;
                case "RATING_2_SELECTED":
                    id = R.drawable.rating_2_selected;
                    break;
                case "IC_ALERT_SMALL":
                    id = R.drawable.ic_alert_small;
                    break;
                case "IC_LAUNCHER":
                    id = R.drawable.ic_launcher;
                    break;
                case "FACEBOOK":
                    id = R.drawable.facebook;
                    break;
                case "RATING_1_SELECTED":
                    id = R.drawable.rating_1_selected;
                    break;
                case "HIGH_DEMAND_BIG":
                    id = R.drawable.high_demand_big;
                    break;
                case "LOCATION_INFO":
                    id = R.drawable.location_info;
                    break;
                case "IC_ROUND_ARROW":
                    id = R.drawable.ic_round_arrow;
                    break;
                case "PAYMENT_FAWRY":
                    id = R.drawable.payment_fawry;
                    break;
                case "PAYMENT_MPESA":
                    id = R.drawable.payment_mpesa;
                    break;
                case "CREDIT_CARD_SOLO":
                    id = R.drawable.credit_card_solo;
                    break;
                case "CREDIT_CARD_UATP":
                    id = R.drawable.credit_card_uatp;
                    break;
                case "CREDIT_CARD_VISA":
                    id = R.drawable.credit_card_visa;
                    break;
                case "PAYMENT_CARD_BIG":
                    id = R.drawable.payment_card_big;
                    break;
                case "PAYMENT_WALLET_BIG":
                    id = R.drawable.payment_wallet_big;
                    break;
                case "PAYMENT_CASH_BIG":
                    id = R.drawable.payment_cash_big;
                    break;
                case "PAYMENT_SMARTRAHAL":
                    id = R.drawable.payment_smartrahal;
                    break;
                case "IC_HISTORY":
                    id = R.drawable.ic_history;
                    break;
                case "IC_MESSAGE":
                    id = R.drawable.ic_message;
                    break;
                case "PAYMENT_CASH":
                    id = R.drawable.payment_cash;
                    break;
                case "PAYMENT_DANA":
                    id = R.drawable.payment_dana;
                    break;
                case "VEHICLE_PLACEHOLDER":
                    id = R.drawable.vehicle_placeholder;
                    break;
                // Matches only the exact text CREDIT_CARD; any longer key not listed above ends at
                // the default below instead.
                case "CREDIT_CARD":
                    id = R.drawable.credit_card;
                    break;
                default:
                    // A key unknown to both tables leaves id null, which leads to the null return
                    // at the end.
                    id = null;
                    break;
            }
        }
        // Null or unknown tags have no icon.
        if (id != null) {
            // Drawable ids are int constants, so intValue returns exactly the value that was
            // boxed.
            int idFinal = id.intValue();
            // A ResourceImageSource is created only here, and only for a known key.
            return new ResourceImageSource(idFinal);
        }
        // Reached for a null tag as well as for an unknown one; neither case throws.
        return null;
    }

    /** The same as resolveIcon, under the names the screens of the other version call it. */
    public final ResourceImageSource get(String tag) {
        // Changes nothing about the key, so its results match resolveIcon key for key.
        return resolveIcon(tag);
    }

    /** The same as resolveIcon. */
    public final ResourceImageSource named(String tag) {
        // "CREDIT_CARD_VISA" gives the same drawable through this alias as through any other,
        // since every alias forwards the key unaltered.
        return resolveIcon(tag);
    }

    /** The same as resolveIcon. */
    public final ResourceImageSource resolve(String tag) {
        // Both tables may be searched on one call: "IC_SETTINGS" passes through the first switch's
        // default before matching in the second.
        return resolveIcon(tag);
    }

    /** The same as resolveIcon, under the name the transaction screens call. */
    public final ResourceImageSource find(String tag) {
        // "IC_HISTORY" and "IC_ORDERS_HISTORY" resolve to different drawables here as everywhere;
        // keys are never split or shortened.
        return resolveIcon(tag);
    }

    /** The same as resolveIcon, under the name the theme settings screen calls. */
    public final ResourceImageSource getIcon(String tag) {
        // Returns the same kind of result as every alias: a ResourceImageSource holding an int
        // drawable id, or null.
        return resolveIcon(tag);
    }

    /** The same as resolveIcon, under the name the wallet top-up screen asks its back arrow by. */
    public final ResourceImageSource getString(String tag) {
        // Returns an image source for the key, like the other aliases, not a string.
        return resolveIcon(tag);
    }

    /** The same as resolveIcon, under the name the feedback and phone screens call. */
    public final ResourceImageSource byName(String tag) {
        // Like the other aliases it does no lookup of its own, so a new key needs adding only to a
        // switch in resolveIcon.
        return resolveIcon(tag);
    }
}
