package util;

import model.PaymentData;

/** Text checks of the payment flows. */
public final class Texts {

    private Texts() {
    }

    /** True when the text has a character other than whitespace. */
    public static boolean hasText(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The payment data as the JSON the payment request carries. */
    public static String toJson(PaymentData paymentData) {
        return paymentData.toJson();
    }
}
