/*
 * Holds a text key together with a ContactType; neither can change once built.
 */
package app.signup;

import app.messages.ContactType;

public final class NamedValue {
    public final String key;
    public final ContactType value;

    public NamedValue(String string, ContactType contactType) {
        this.key = string;
        this.value = contactType;
    }
}
