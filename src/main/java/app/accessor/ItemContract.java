/*
 * Declares the row view type that ItemBinder receives; it adds no members.
 */
package app.accessor;

import list.diff.FareListSpec;

public interface ItemContract extends FareListSpec {
}
