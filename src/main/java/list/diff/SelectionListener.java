/*
 * Callback invoked with a selected DiffItem and a FareListItemBinder.
 */
package list.diff;

public interface SelectionListener {
  void onSelected(DiffItem item, FareListItemBinder holder);
}
