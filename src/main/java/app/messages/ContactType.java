/*
 * Two contact kinds, phone and email, each holding an integer wire code.
 */
package app.messages;

public enum ContactType {
    PHONE(1),
    EMAIL(2);
    
    public final int code;

    private ContactType(int i) {
        this.code = i;
    }
}
