/*
 * Marker type for items in the cards list; it adds nothing to FareListSpec.
 */
package app.cards;

import list.diff.FareListSpec;

public interface CardListItem extends FareListSpec
{
}
