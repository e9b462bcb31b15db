package failures;

import android.content.Context;

import java.util.Locale;

import avas.ride.taxi.maldives.passenger.R;

/**
 * The app's own texts for the card errors a payment gateway reports by code. The gateway's own
 * message is in English, so the local text is preferred when the device speaks another language.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** True when the device's language is not English, so local texts read better than the gateway's. */
    public static boolean preferLocalMessages() {
        return !"en".equals(Locale.getDefault().getLanguage());
    }

    /** The local text for an error code; an unknown or missing code gets the generic text. */
    public static String forCode(Context context, String code) {
        return context.getString(resourceFor(code));
    }

    static int resourceFor(String code) {
        if (code == null) {
            return R.string.card_error_unexpected;
        }
        switch (code) {
            case "card_declined":
                return R.string.card_error_declined;
            case "expired_card":
                return R.string.card_error_expired;
            case "incorrect_cvc":
                return R.string.card_error_incorrect_cvc;
            case "incorrect_number":
                return R.string.card_error_incorrect_number;
            case "incorrect_zip":
                return R.string.card_error_incorrect_zip;
            case "insufficient_funds":
                return R.string.card_error_insufficient_funds;
            case "invalid_cvc":
                return R.string.card_error_invalid_cvc;
            case "invalid_expiry_month":
                return R.string.card_error_invalid_expiry_month;
            case "invalid_expiry_year":
                return R.string.card_error_invalid_expiry_year;
            case "invalid_number":
                return R.string.card_error_invalid_number;
            case "processing_error":
                return R.string.card_error_processing;
            default:
                return R.string.card_error_unexpected;
        }
    }
}
