package input;

import android.telephony.PhoneNumberUtils;

import java.util.Locale;

/** Formats a phone number for display in the way of the device's country. */
public final class PhoneFormatter {

    /** The app-service factory makes one for each index it has no other service for. */
    public PhoneFormatter() {
    }

    /** A null or blank number gives null; a number the formatter can't read is given back as it is. */
    public static String format(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.trim().isEmpty()) {
            return null;
        }
        String formatted = PhoneNumberUtils.formatNumber(phoneNumber.trim(), Locale.getDefault().getCountry());
        return formatted != null ? formatted : phoneNumber.trim();
    }
}
