/*
 * Immutable contact record of name, surname and phone strings, stored in constructor argument
 * order.
 */
package app.events2;

public final class ContactInfo {
    public final String name;
    public final String surname;
    public final String phone;

    public ContactInfo(String str, String str2, String str3) {
        this.name = str;
        this.surname = str2;
        this.phone = str3;
    }
}
