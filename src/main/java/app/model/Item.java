// Written from its callers: the item ActivityFieldResolver (selector 1) wraps in an ItemWrapper.
package app.model;

/** An item a screen hands on; ActivityFieldResolver wraps it in an ItemWrapper. */
public class Item {
}
