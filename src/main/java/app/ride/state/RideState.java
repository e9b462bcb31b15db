package app.ride.state;

import app.containers.Container;
import events.Cache;

/** The ride's state holder; ride screens (image, web post, contacts, links) are opened from its component cache. */
public class RideState extends Container {
    public RideState(Cache context) {
        super(context);
    }
}
