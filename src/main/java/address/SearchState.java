package address;

/** The state of an address search, paired with the list of addresses it found. */
public class SearchState {
}
