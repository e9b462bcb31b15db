// Written from its caller app.checkout.flow.ScreenFactory (kind 4): formats a phone code and national number as one international number.
package app.phoneformat;

import app.phone2.PhoneCode;

/** The calling code of the phone code followed by the digits of the national number (a null number gives the calling code alone). */
public final class PhoneFormatter {

    public Formatted format(PhoneCode code, String number) {
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        return new Formatted(code.getCallingCode() + digits);
    }

    /** A formatted number; toText gives it as text. */
    public static final class Formatted {
        public final String text;

        public Formatted(String text) {
            this.text = text;
        }

        public String toText() {
            return text;
        }
    }
}
