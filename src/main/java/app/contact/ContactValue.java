package app.contact;

import app.messages.ContactType;

/** A contact the user gave: its text (a formatted phone number or an e-mail address) and its type. */
public final class ContactValue {
    public final String text;
    public final ContactType type;

    public ContactValue(String text, ContactType type) {
        this.text = text;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ContactValue)) {
            return false;
        }
        ContactValue other = (ContactValue) o;
        return java.util.Objects.equals(text, other.text) && type == other.type;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, type);
    }

    @Override
    public String toString() {
        return "ContactValue(text=" + text + ", type=" + type + ")";
    }
}
