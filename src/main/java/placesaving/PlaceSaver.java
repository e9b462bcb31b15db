// Written from its callers (SwitchedCallback kind 11): the holder that saves a picked place under a saved entry.
package placesaving;

import app.disposables.Disposables;

/**
 * Saves a picked place for a saved entry: the save runs against {@link #store} and its
 * subscription is kept in {@link #subscriptions}, so disposing them ends pending saves.
 */
public class PlaceSaver {
    /** The subscriptions of the saves started here; disposed with the saver. */
    public final Disposables subscriptions = new Disposables(0);
    /** The store the places are saved to. */
    public final Object store;

    public PlaceSaver(Object store) {
        this.store = store;
    }
}
