package state;

/**
 * A two-way value of a screen (T, e.g. whether a row is expanded) as its presenter sees it; the
 * toggles that bind it implement this, and a stub stands in where a row has none.
 */
public interface CheckState<T> {
}
