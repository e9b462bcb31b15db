package viewevents;

import app.messages.ContactType;

/**
 * Tells that the code was already sent: to which contact, over which delivery channel (its
 * ordinal) and when it was sent.
 */
public final class NotifyCodeEvent {
    public final ContactType contact;
    public final int deliveryChannel;
    public final long sentAt;

    public NotifyCodeEvent(ContactType contact, int deliveryChannel, long sentAt) {
        this.contact = contact;
        this.deliveryChannel = deliveryChannel;
        this.sentAt = sentAt;
    }

    @Override
    public String toString() {
        return "NotifyCodeEvent(contact=" + contact + ", deliveryChannel=" + deliveryChannel + ", sentAt=" + sentAt + ")";
    }
}
