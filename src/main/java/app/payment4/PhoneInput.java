// Written from its caller app.checkout.flow.ScreenFactory (kind 4): the phone entry's input, its formatter, the chosen phone code and the typed number.
package app.payment4;

/** What the phone entry holds: the formatter (an app.phoneformat.PhoneFormatter), the phone code (an app.phone2.PhoneCode) and the number typed (a String). */
public final class PhoneInput {
    public Object formatter;
    public Object phoneCode;
    public Object number;
}
