package repository;

import android.telephony.PhoneNumberUtils;

import country.Country;

/**
 * A phone number as the user typed it, with the country it is dialled from; format() gives it in
 * international (E.164) form, or null when it is no valid number of that country.
 */
public final class ParsedPhone {
    public final Country country;
    public final String number;

    public ParsedPhone(Country country, String number) {
        this.country = country;
        this.number = number;
    }

    public String format() {
        if (number == null || country == null || country.code == null) {
            return null;
        }
        return PhoneNumberUtils.formatNumberToE164(number, country.code.toUpperCase(java.util.Locale.ROOT));
    }
}
