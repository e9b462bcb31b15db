// Written from its caller (text.appearance.Mapper kind 8, which reads what was picked on it when it closes).
package app.screens;

import app.checkout.flow.BaseLocationScreen;

import events.Cache;

/** A details screen of a payment flow; what the user picked on it is kept in selection (null while nothing was). */
public class DetailsScreen extends BaseLocationScreen {
    /** What the user picked on the screen; null while nothing was picked. */
    public Object selection;

    public DetailsScreen(Cache cache) {
        super(cache);
    }
}
