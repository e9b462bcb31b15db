// Written from its caller app.checkout.flow.ScreenFactory (kind 18): the screen of one history entry.
package app.checkout3;

import app.checkout.flow.BaseLocationScreen;
import app.history.HistoryEntry;
import events.Cache;

public class HistoryItemPresenter extends BaseLocationScreen {
    public final HistoryEntry entry;

    public HistoryItemPresenter(Cache cache, HistoryEntry entry) {
        super(cache);
        this.entry = entry;
    }
}
