// Stand-in for Stripe's CountryUtils under R8's short name (Tf.g_2): looks a country code up among the countries a picker offers.
package Tf;

import java.util.List;
import java.util.Locale;

/** Country lookups of the country picker. */
public final class g_2 {
    private g_2() {
    }

    /** The offered country (a Locale of that country) whose code is the given one, or null when none is. */
    public static Locale a(f_2 code, List<Locale> countries) {
        if (code == null || countries == null) {
            return null;
        }
        for (Locale country : countries) {
            if (code.value.equalsIgnoreCase(country.getCountry())) {
                return country;
            }
        }
        return null;
    }
}
