/*
 * Empty marker subtype of FareListSpec with no members of its own.
 */
package list.items;

import list.diff.FareListSpec;

public interface ItemMarker extends FareListSpec {
}
