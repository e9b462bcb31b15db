package app.phone;

/** A country phone numbers can be entered for: its ISO code, dialling prefix and flag. */
public final class PhoneCountry {
    public final String isoCode;
    /** The dialling prefix without the plus sign, e.g. "44". */
    public final String dialCode;
    /** The country's flag image, as the phone screen shows it beside the calling code. */
    public final images.ImageSource flag;

    public PhoneCountry(String isoCode, String dialCode, images.ImageSource flag) {
        this.isoCode = isoCode;
        this.dialCode = dialCode;
        this.flag = flag;
    }

    /** The flag image (the wallet screens' phone forms show it on the region button). */
    public images.ImageSource flag() {
        return flag;
    }

    /** The calling code as shown on the country button, e.g. "+44". */
    public String callingCode() {
        return "+" + dialCode;
    }
}
