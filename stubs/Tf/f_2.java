// Stand-in for Stripe's CountryCode under R8's short name (Tf.f_2): a two-letter country code, as the country picker (CountryTextInputLayout) hands it to its callbacks.
package Tf;

import java.util.Locale;
import java.util.Objects;

/** An ISO 3166 country code, kept upper case. */
public final class f_2 {
    public final String value;

    public f_2(String value) {
        this.value = value == null ? "" : value.toUpperCase(Locale.ROOT);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && Objects.equals(value, ((f_2) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
