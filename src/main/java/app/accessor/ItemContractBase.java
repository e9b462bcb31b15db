/*
 * Declares the image-row view type, which ItemBinder casts to ImageItemView.
 */
package app.accessor;

public interface ItemContractBase extends ItemContract {
}
