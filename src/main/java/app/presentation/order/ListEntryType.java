/*
 * Tags list entries by kind; ITEM is its only constant.
 */
package app.presentation.order;

public enum ListEntryType {
	ITEM;
}
