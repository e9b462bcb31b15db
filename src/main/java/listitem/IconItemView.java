package listitem;

import list.diff.FareListSpec;

/** A list row with a title between a left and a right icon, as the list binders fill it. */
public interface IconItemView extends FareListSpec {
}
