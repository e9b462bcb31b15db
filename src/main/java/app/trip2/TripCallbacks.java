/*
 * Marker interface giving FareListSpec's members a distinct trip type.
 */
package app.trip2;

import list.diff.FareListSpec;

public interface TripCallbacks extends FareListSpec {
}
