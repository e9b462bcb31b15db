package home;

import app.api2.PaymentType;
import app.disposables.Disposable;
import app.strings.PlaceStrings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Static helpers the home screens share: payment type names, translated place strings, disposing. */
public class HomeViewModel {

    /** Translated place strings by locale tag ("de-AT") or bare language ("de"); the built-in defaults are not here. */
    private static final Map<String, PlaceStrings> TRANSLATIONS = Collections.synchronizedMap(new HashMap<>());

    protected HomeViewModel() {
    }

    /** The translated strings for a locale tag or language, or null when none ships for it. */
    public static PlaceStrings loadStrings(String tag) {
        if (tag == null) {
            return null;
        }
        return TRANSLATIONS.get(tag);
    }

    /** Disposes the subscription if there is one that is still live. */
    public static void dispose(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /** The name a payment type is shown under. */
    public static String nameOf(PaymentType type) {
        if (type == null) {
            return "";
        }
        switch (type) {
            case BY_COUPON: return "Coupon";
            case BY_CARD: return "Card";
            case BY_NATIVE_APPLE_PAY:
            case BY_STRIPE_APPLE_PAY: return "Apple Pay";
            case BY_PIX: return "Pix";
            case BY_GOPAY: return "GoPay";
            case BY_MTN: return "MTN MoMo";
            case BY_MPESA: return "M-Pesa";
            case BY_ZAIN_CASH: return "Zain Cash";
            case BY_FAWRY: return "Fawry";
            case BY_DANA_E_WALLET: return "DANA";
            case BY_RAHAL: return "Rahal";
            case BY_ORANGE_MONEY: return "Orange Money";
            default: return type.name();
        }
    }

    /** Same as {@link #nameOf}: the key the payment texts are formatted with. */
    public static String keyOf(PaymentType type) {
        return nameOf(type);
    }

    /** Same as {@link #nameOf}. */
    public static String paymentTypeName(PaymentType type) {
        return nameOf(type);
    }
}
