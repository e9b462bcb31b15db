package sync;

import background.PlaceSync;
import subscriptions.SubscriptionBag;

/** Saves the addresses found for places by their id; its running saves end with its subscriptions. */
public final class PlaceSyncer {
    public final SubscriptionBag disposables = new SubscriptionBag();
    public final PlaceSync placeSync;

    public PlaceSyncer(PlaceSync placeSync) {
        this.placeSync = placeSync;
    }
}
