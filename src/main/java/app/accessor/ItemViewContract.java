/*
 * Declares the text-row view type, which ItemBinder casts to TextItemView.
 */
package app.accessor;

public interface ItemViewContract extends ItemContract {
}
