/*
 * Marks fare list specs that belong to the order screen and adds no members.
 */
package app.presentation.order;

import list.diff.FareListSpec;

public interface OrderEntry extends FareListSpec {
}
