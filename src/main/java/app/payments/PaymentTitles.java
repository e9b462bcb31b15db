package app.payments;

import app.api2.PaymentType;
import home.HomeViewModel;

/**
 * The fixed titles of the payment methods that are shown under their brand name (Pix, GoPay,
 * M-Pesa and the like) rather than a translated text.
 */
public final class PaymentTitles {

    private PaymentTitles() {
    }

    /** The brand name the payment type is listed under; an empty text for null. */
    public static String title(PaymentType type) {
        return HomeViewModel.nameOf(type);
    }
}
