package list.diff;

/**
 * Marks a list row holder (or any view) that an adapter's binder may bind items to; the row
 * contracts extend it.
 */
public interface FareListSpec {
}
