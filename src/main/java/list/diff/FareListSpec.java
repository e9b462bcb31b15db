package list.diff;

/**
 * Marks a list row holder (or any view) that an adapter's binder may bind items to; the row
 * contracts extend it. It is the item view an ItemBinder binds into.
 */
public interface FareListSpec extends app.adapter.ItemView {
}
