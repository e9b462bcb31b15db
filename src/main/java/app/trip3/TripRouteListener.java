/*
 * Declares no members of its own; it only extends FareListSpec.
 */
package app.trip3;

import list.diff.FareListSpec;

public interface TripRouteListener extends FareListSpec {}
