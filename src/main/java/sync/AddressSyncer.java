package sync;

import background.AddressSync;
import subscriptions.SubscriptionBag;

/** Saves the addresses found for points; its running saves end with its subscriptions. */
public final class AddressSyncer {
    public final SubscriptionBag disposables = new SubscriptionBag();
    public final AddressSync addressSync;

    public AddressSyncer(AddressSync addressSync) {
        this.addressSync = addressSync;
    }
}
