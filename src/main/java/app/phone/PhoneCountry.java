package app.phone;

/** A country phone numbers can be entered for: its ISO code, dialling prefix and flag. */
public final class PhoneCountry {
    public final String isoCode;
    /** The dialling prefix without the plus sign, e.g. "44". */
    public final String dialCode;
    /** The flag to show for the country (an emoji). */
    public final String flag;

    public PhoneCountry(String isoCode, String dialCode, String flag) {
        this.isoCode = isoCode;
        this.dialCode = dialCode;
        this.flag = flag;
    }

    /** The calling code as shown on the country button, e.g. "+44". */
    public String callingCode() {
        return "+" + dialCode;
    }
}
