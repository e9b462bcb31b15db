package state;

/**
 * A list of a screen whose items come in sections under headers (the region picker's regions by
 * letter), as its presenter sees it; the sectioned list bindings implement it.
 */
public interface GroupedListState {
}
