package app.holder;

import app.document.Preferences;

/** Holds the app's preferences for the services that read them later. */
public final class PreferencesHolder {
    public final Preferences preferences;

    /** The order data the server prepared, by the customer order details it was prepared for. */
    public final java.util.Map preparedOrders = new java.util.concurrent.ConcurrentHashMap();

    /** The order the server prepared last and the customer id it gave with it, which its confirmation sends back; null before. */
    public volatile app.messages.EntityId orderId;
    public volatile app.messages.EntityId customerId;

    public PreferencesHolder(Preferences preferences) {
        this.preferences = preferences;
    }
}
