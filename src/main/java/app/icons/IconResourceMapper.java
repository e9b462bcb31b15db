package app.icons;

import app.phone2.ResourceImageSource;

/**
 * Maps icon tag names to fixed resource ids. These numbers are only valid with the resource table
 * of this build, so they must be updated whenever the resources are regenerated.
 */
public final class IconResourceMapper {
    /** The same as resolveIcon, under the name the screens call. */
    public final ResourceImageSource icon(String tag) {
        return resolveIcon(tag);
    }

    /**
     * Returns null for a null tag or a tag that neither table lists. Tags are matched exactly and
     * are case-sensitive.
     */
    /** The same as resolveIcon: the icon of a resource key. */
    public final ResourceImageSource lookup(String tag) {
        return resolveIcon(tag);
    }

    /** The same as resolveIcon, under the name the tariff screen asks its icons by. */
    public final ResourceImageSource imageFor(String tag) {
        return resolveIcon(tag);
    }

    public final ResourceImageSource resolveIcon(String tag) {
        // Number rather than int lets null mean "not found yet", which the second switch and the
        // final check both rely on.
        Number id = null;
        if (tag != null) {
            // The first table is checked first. If a tag appeared in both tables, the value here
            // would win because the second switch only runs while id is still null.
            switch (tag) {
                case "ADDRESS_FAVORITE":
                    id = 2131231398;
                    break;
                case "IC_PLUS":
                    id = 2131231352;
                    break;
                case "IC_MAIN_FOOD_GROCERIES":
                    id = 2131231290;
                    break;
                case "IC_MAIN_MARKET":
                    id = 2131231293;
                    break;
                case "SERVICE_TYPE_PLACEHOLDER_SMALL":
                    id = 2131231385;
                    break;
                case "MAP_CARD_NO_SERVICE":
                    id = 2131231320;
                    break;
                case "IC_MAIN_EXPRESS":
                    id = 2131231286;
                    break;
                case "IC_MAIN_DELIVERY":
                    id = 2131231284;
                    break;
                case "IC_MAIN_FAST_DELIVERY":
                    id = 2131231288;
                    break;
                case "IC_MAIN_CONVENIENCE_STORE":
                    id = 2131231283;
                    break;
                case "IC_MESSAGE_UNREAD":
                    id = 2131231305;
                    break;
                case "IC_MAIN_15_MINS_DELIVERY":
                    id = 2131231281;
                    break;
                case "WALLET_TRANSFER":
                    id = 2131231430;
                    break;
                case "IC_MAIN_30_MINS_DELIVERY":
                    id = 2131231282;
                    break;
                case "IC_MAIN_STORE":
                    id = 2131231300;
                    break;
                case "PAYMENT_COUPON":
                    id = 2131231238;
                    break;
                case "IC_MAIN_SUPERMARKET":
                    id = 2131231301;
                    break;
                case "IC_INVITE_USER":
                    id = 2131231266;
                    break;
                case "IC_MY_DOCUMENTS":
                    id = 2131231315;
                    break;
                case "IC_MAIN_MINIMARKET":
                    id = 2131231295;
                    break;
                case "IC_MAIN_EXPRESS_DELIVERY":
                    id = 2131231287;
                    break;
                case "WALLET_SEND_INVITE":
                    id = 2131231426;
                    break;
                case "IC_MAIN_GROCERY":
                    id = 2131231291;
                    break;
                case "IC_COMPLETING_PREVIOUS_ORDER":
                    id = 2131231336;
                    break;
                case "IC_MAIN_PHARMACY":
                    id = 2131231297;
                    break;
                case "IC_WARNING_RED":
                    id = 2131231431;
                    break;
                case "IC_PROMO":
                    id = 2131231360;
                    break;
                case "IC_ROUTE":
                    id = 2131231376;
                    break;
                case "IC_MAIN_MARKETPLACE":
                    id = 2131231294;
                    break;
                case "ADDRESS_DROPOFF":
                    id = 2131231250;
                    break;
                case "IC_MAIN_HYPERMARKET":
                    id = 2131231292;
                    break;
                case "ONBOARDING_WALLET_SAFETY":
                    id = 2131231524;
                    break;
                case "MAP_CARD_ADD_CARD":
                    id = 2131231223;
                    break;
                case "IC_SAVED_PLACES":
                    id = 2131231378;
                    break;
                case "PAYMENT_GOPAY":
                    id = 2131231259;
                    break;
                case "IC_COUPONS":
                    id = 2131231240;
                    break;
                case "IC_MAIN_EATS":
                    id = 2131231285;
                    break;
                case "IC_MAIN_FOOD":
                    id = 2131231289;
                    break;
                case "IC_MAIN_SHOP":
                    id = 2131231299;
                    break;
                case "IC_MAIN_PET_STORE":
                    id = 2131231296;
                    break;
                case "SERVICE_TYPE_PLACEHOLDER":
                    id = 2131231384;
                    break;
                case "MAP_CARD_THIRD_PARTY":
                    id = 2131231413;
                    break;
                case "IC_COUPON_SMALL":
                    id = 2131231239;
                    break;
                default:
                    break;
            }
        }

        // The second table is consulted only when the first found nothing. Adding a tag here that
        // already exists above has no effect.
        if (id == null && tag != null) {
            switch (tag) {
                case "IC_BUSINESS_CARD":
                    id = 2131231208;
                    break;
                case "IC_CALL":
                    id = 2131231210;
                    break;
                case "IC_COPY":
                    id = 2131231236;
                    break;
                case "IC_INFO":
                    id = 2131231264;
                    break;
                case "IC_USER":
                    id = 2131231421;
                    break;
                case "IC_DRIVER":
                    id = 2131231249;
                    break;
                case "RATING_1_UNSELECTED":
                    id = 2131231372;
                    break;
                case "DIALOG_ATTENTION":
                    id = 2131231200;
                    break;
                case "PUSH_NOTIFICATIONS_INFO":
                    id = 2131231361;
                    break;
                case "CREDIT_CARD_AMERICAN_EXPRESS":
                    id = 2131231189;
                    break;
                case "RATING_2_UNSELECTED":
                    id = 2131231366;
                    break;
                case "IC_LOGOUT":
                    id = 2131231276;
                    break;
                case "CREDIT_CARD_UNIONPAY":
                    id = 2131231419;
                    break;
                case "RATING_3_UNSELECTED":
                    id = 2131231364;
                    break;
                case "IC_ARROW_RIGHT_SMALL":
                    id = 2131231198;
                    break;
                case "INSTAGRAM":
                    id = 2131231393;
                    break;
                case "IC_SECURE":
                    id = 2131231382;
                    break;
                case "RATING_4_UNSELECTED":
                    id = 2131231368;
                    break;
                case "IC_NOTIFICATIONS":
                    id = 2131231323;
                    break;
                case "IC_UPDATE":
                    id = 2131231420;
                    break;
                case "PAYMENT_TERMINAL_BIG":
                    id = 2131231412;
                    break;
                case "RATING_5_UNSELECTED":
                    id = 2131231370;
                    break;
                case "IC_MY_ORDERS":
                    id = 2131231317;
                    break;
                case "IC_SPEAKER":
                    id = 2131231397;
                    break;
                case "ARROW_LEFT":
                    id = 2131231196;
                    break;
                case "CREDIT_CARD_CARTE_BLANCHE":
                    id = 2131231224;
                    break;
                case "CREDIT_CARD_MASTERCARD":
                    id = 2131231302;
                    break;
                case "IC_SUCCESS":
                    id = 2131231406;
                    break;
                case "CREDIT_CARD_SWITCH":
                    id = 2131231410;
                    break;
                case "CREDIT_CARD_DISCOVER":
                    id = 2131231248;
                    break;
                case "IC_CHEVRON_RIGHT":
                    id = 2131231229;
                    break;
                case "CREDIT_CARD_BELKART":
                    id = 2131231205;
                    break;
                case "IC_APPEARANCE":
                    id = 2131231191;
                    break;
                case "PAYMENT_FAILED":
                    id = 2131231329;
                    break;
                case "IC_CARD_SMALL":
                    id = 2131231222;
                    break;
                case "PAYMENT_NOT_PAID_BIG":
                    id = 2131231321;
                    break;
                case "IC_ORDERS_HISTORY":
                    id = 2131231327;
                    break;
                case "IC_IMAGE_PLACEHOLDER":
                    id = 2131231263;
                    break;
                case "IC_ARROW_RIGHT":
                    id = 2131231197;
                    break;
                case "PAYMENT_ZAIN_CASH":
                    id = 2131231432;
                    break;
                case "CREDIT_CARD_LASER":
                    id = 2131231269;
                    break;
                case "CREDIT_CARD_RUPAY":
                    id = 2131231377;
                    break;
                case "IC_SETTINGS":
                    id = 2131231387;
                    break;
                case "IC_PLUS_SMALL":
                    id = 2131231353;
                    break;
                case "PAYMENT_WALLET":
                    id = 2131231425;
                    break;
                case "IC_PERSONAL_INFORMATION":
                    id = 2131231331;
                    break;
                case "IC_ATTACHMENT":
                    id = 2131231199;
                    break;
                case "TWITTER":
                    id = 2131231394;
                    break;
                case "HIGH_DEMAND":
                    id = 2131231261;
                    break;
                case "WALLET_STATUS_TOP_UP_BY_COUPON":
                    id = 2131231429;
                    break;
                case "PAY_PAL":
                    id = 2131231330;
                    break;
                case "PAYMENT_ORANGE_MONEY":
                    id = 2131231326;
                    break;
                case "VK":
                    id = 2131231395;
                    break;
                case "LIKE":
                    id = 2131231274;
                    break;
                case "AVATAR_PLACEHOLDER":
                    id = 2131231201;
                    break;
                case "PAYMENT_FREE_BIG":
                    id = 2131231257;
                    break;
                case "CREDIT_CARD_JCB":
                    id = 2131231267;
                    break;
                case "CROSS":
                    id = 2131231241;
                    break;
                case "NOTIFICATIONS":
                    id = 2131231522;
                    break;
                case "IC_TICK_SMALL":
                    id = 2131231415;
                    break;
                case "CREDIT_CARD_MAESTRO":
                    id = 2131231280;
                    break;
                case "WALLET_STATUS_TOP_UP_BY_CARD":
                    id = 2131231428;
                    break;
                case "PAYMENT_TERMINAL":
                    id = 2131231411;
                    break;
                case "IC_COINS":
                    id = 2131231235;
                    break;
                case "IC_GLOBE":
                    id = 2131231258;
                    break;
                case "RATING_5_SELECTED":
                    id = 2131231369;
                    break;
                case "IC_SHARE":
                    id = 2131231388;
                    break;
                case "IC_TRASH":
                    id = 2131231417;
                    break;
                case "TRACKING_TRANSPARENCY_INFO":
                    id = 2131231416;
                    break;
                case "PAYMENT_MTN":
                    id = 2131231310;
                    break;
                case "PAYMENT_PIX":
                    id = 2131231351;
                    break;
                case "PAYMENT_CORPORATE":
                    id = 2131231237;
                    break;
                case "CREDIT_CARD_DINERS_CLUB_INTERNATIONAL":
                    id = 2131231247;
                    break;
                case "APPLE_PAY":
                    id = 2131231192;
                    break;
                case "RATING_4_SELECTED":
                    id = 2131231367;
                    break;
                case "RATING_3_SELECTED":
                    id = 2131231363;
                    break;
                case "IC_WALLET_SMALL":
                    id = 2131231427;
                    break;
                case "IC_PHONE_VERIFICATION":
                    id = 2131231333;
                    break;
                case "IC_APP_FEEDBACK":
                    id = 2131231190;
                    break;
                case "RATING_2_SELECTED":
                    id = 2131231365;
                    break;
                case "IC_ALERT_SMALL":
                    id = 2131231188;
                    break;
                case "IC_LAUNCHER":
                    id = 2131231270;
                    break;
                case "FACEBOOK":
                    id = 2131231392;
                    break;
                case "RATING_1_SELECTED":
                    id = 2131231371;
                    break;
                case "HIGH_DEMAND_BIG":
                    id = 2131231183;
                    break;
                case "LOCATION_INFO":
                    id = 2131231275;
                    break;
                case "IC_ROUND_ARROW":
                    id = 2131231375;
                    break;
                case "PAYMENT_FAWRY":
                    id = 2131231253;
                    break;
                case "PAYMENT_MPESA":
                    id = 2131231309;
                    break;
                case "CREDIT_CARD_SOLO":
                    id = 2131231396;
                    break;
                case "CREDIT_CARD_UATP":
                    id = 2131231418;
                    break;
                case "CREDIT_CARD_VISA":
                    id = 2131231424;
                    break;
                case "PAYMENT_CARD_BIG":
                    id = 2131231221;
                    break;
                case "PAYMENT_WALLET_BIG":
                    id = 2131231328;
                    break;
                case "PAYMENT_CASH_BIG":
                    id = 2131231226;
                    break;
                case "PAYMENT_SMARTRAHAL":
                    id = 2131231391;
                    break;
                case "IC_HISTORY":
                    id = 2131231262;
                    break;
                case "IC_MESSAGE":
                    id = 2131231304;
                    break;
                case "PAYMENT_CASH":
                    id = 2131231225;
                    break;
                case "PAYMENT_DANA":
                    id = 2131231243;
                    break;
                case "VEHICLE_PLACEHOLDER":
                    id = 2131231423;
                    break;
                case "CREDIT_CARD":
                    id = 2131231220;
                    break;
                default:
                    // Unknown tags leave id null, which the final check turns into a null result.
                    id = null;
                    break;
            }
        }
        // Null or unknown tags have no icon.
        if (id != null) {
            // Unboxed only after the null check, so a missing id never throws here.
            int idFinal = id.intValue();
            return new ResourceImageSource(idFinal);
        }
        return null;
    }

    /** The same as resolveIcon, under the names the screens of the other version call it. */
    public final ResourceImageSource get(String tag) {
        return resolveIcon(tag);
    }

    /** The same as resolveIcon. */
    public final ResourceImageSource named(String tag) {
        return resolveIcon(tag);
    }

    /** The same as resolveIcon. */
    public final ResourceImageSource resolve(String tag) {
        return resolveIcon(tag);
    }

    /** The same as resolveIcon, under the name the transaction screens call. */
    public final ResourceImageSource find(String tag) {
        return resolveIcon(tag);
    }

    /** The same as resolveIcon, under the name the theme settings screen calls. */
    public final ResourceImageSource getIcon(String tag) {
        return resolveIcon(tag);
    }

    /** The same as resolveIcon, under the name the wallet top-up screen asks its back arrow by. */
    public final ResourceImageSource getString(String tag) {
        return resolveIcon(tag);
    }

    /** The same as resolveIcon, under the name the feedback and phone screens call. */
    public final ResourceImageSource byName(String tag) {
        return resolveIcon(tag);
    }
}
