package phone;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

import country.Country;
import repository.ParsedPhone;

/**
 * Phone numbers of the forms: the country a number is dialled from by default (the SIM's or the
 * network's country, else the device locale's) and reading a typed number in a country.
 */
public final class PhoneHelper {
    public final Context context;

    public PhoneHelper(Context context) {
        this.context = context;
    }

    public Country getDefaultCountry() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = null;
        if (telephony != null) {
            iso = telephony.getSimCountryIso();
            if (iso == null || iso.isEmpty()) {
                iso = telephony.getNetworkCountryIso();
            }
        }
        if (iso == null || iso.isEmpty()) {
            iso = Locale.getDefault().getCountry();
        }
        return iso == null || iso.isEmpty() ? null : new Country(iso.toUpperCase(Locale.ROOT));
    }

    /**
     * The typed number read in country (the default country when none is chosen); null when
     * nothing but separators was typed.
     */
    public ParsedPhone parse(Country country, String number) {
        if (number == null || number.replaceAll("[^0-9+]", "").isEmpty()) {
            return null;
        }
        return new ParsedPhone(country != null ? country : getDefaultCountry(), number.trim());
    }
}
