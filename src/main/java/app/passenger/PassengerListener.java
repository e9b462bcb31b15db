package app.passenger;

import app.base.ViewRef;

/**
 * Marker type with no members of its own; implementers only take on the ViewRef contract.
 */
public interface PassengerListener extends ViewRef {
}
