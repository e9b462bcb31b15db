package input;

import android.telephony.PhoneNumberUtils;

import java.util.Locale;

/**
 * Formats a phone number for display in the way of the device's country; as the processor reads
 * it (the app-service factory's last index), it is also the source of the app's locale: the device's.
 */
public final class PhoneFormatter implements app.phone2.LocaleSource {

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

    /** The device's locale. */
    @Override
    public Locale getLocale() {
        return Locale.getDefault();
    }
}
