package app.contact;

/**
 * How the passenger can reach the driver of an order: whether the contact number is valid,
 * whether the order chat is on, and the number itself (normalized).
 */
public final class ContactOptions {
    public final boolean valid;
    public final boolean chatEnabled;
    public final String contact;

    public ContactOptions(boolean valid, boolean chatEnabled, String contact) {
        this.valid = valid;
        this.chatEnabled = chatEnabled;
        this.contact = contact;
    }
}
