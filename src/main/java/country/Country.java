package country;

import java.util.Objects;

/** A country a form can select, known by its ISO country code (e.g. "US"): the region the card form shows (PhoneCode). */
public final class Country extends app.phone2.PhoneCode {
    public final String code;

    public Country(String code) {
        super(code);
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Country && Objects.equals(this.code, ((Country) other).code);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.code);
    }

    @Override
    public String toString() {
        return "Country(code=" + this.code + ")";
    }
}
