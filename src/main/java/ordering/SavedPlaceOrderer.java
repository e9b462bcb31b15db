package ordering;

import app.logging.Logger2;

/** Orders a ride to a saved place; logger reports a saved place that is no longer there. */
public class SavedPlaceOrderer {
    public final Logger2 logger = Logger2.forClass(SavedPlaceOrderer.class);
}
