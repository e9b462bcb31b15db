package list.diff;

/** A row of a grouped (fare) list that items of type T are bound to: its headers and its selectable rows. */
public interface FareListItemBinder<T> {
}
