/*
 * A marker interface extending Receiver that adds no members of its own.
 */
package app.ride;

import app.events3.Receiver;

public interface RideContract extends Receiver {
}
