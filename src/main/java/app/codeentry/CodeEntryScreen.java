package app.codeentry;

import app.ride.state.RideState;
import events.Cache;

/**
 * A screen that opens further screens (bonus, history, support, order, code entry, places, quantity) from its component cache;
 * as a ride's state holder, also the ride screens (an image, a link) its flows open.
 */
public class CodeEntryScreen extends RideState {
    public CodeEntryScreen(Cache context) {
        super(context);
    }
}
